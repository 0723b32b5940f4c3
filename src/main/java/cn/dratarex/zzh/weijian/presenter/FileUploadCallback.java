/*
 * Handles the reply to FileUploadPresenter.uploadFile. An errcode of 200 deletes the local file
 * and refreshes the course view. Any other errcode, and any request failure, goes to
 * showCourseStatus and keeps the file.
 */
package cn.dratarex.zzh.weijian.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianCourseView;

import java.io.File;

class FileUploadCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final FileUploadPresenter presenter;
    final File file;
    FileUploadCallback(FileUploadPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (data.getMessage().getErrcode() == 200) {
            try {
                // Exceptions from the delete are ignored, so a file that cannot be removed does
                // not stop the refresh.
                FileUtils.deleteFileIfExist(this.file);
            } catch (Exception e) {
                ;
            }

            BaseView view = this.presenter.view;
            if (view != null) {
                ((WeijianCourseView)view).onCourseRefresh();
            }
        } else {
            BaseView view = this.presenter.view;
            if (view != null) {
                ((WeijianCourseView)view).showCourseStatus(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
            }
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianCourseView)view).showCourseStatus(msg, code);
        }

    }
}
