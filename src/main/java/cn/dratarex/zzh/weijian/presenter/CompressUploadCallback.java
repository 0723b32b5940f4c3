/*
 * Handles the reply to FileUploadPresenter.uploadCompressedFile. A reply with errcode 200 deletes
 * the local file and refreshes the course view, while a request failure shows its message and
 * code.
 */
package cn.dratarex.zzh.weijian.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianCourseView;

import java.io.File;

class CompressUploadCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final FileUploadPresenter presenter;
    final File file;
    CompressUploadCallback(FileUploadPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Only errcode 200 counts as success; any other code makes no view call and leaves the
        // file on disk.
        if (data.getMessage().getErrcode() == 200) {
            // Delete failures are swallowed so the view refresh below still runs.
            try {
                FileUtils.deleteFileIfExist(this.file);
            } catch (Exception e) {
                ;
            }

            BaseView view = this.presenter.view;
            if (view != null) {
                ((WeijianCourseView)view).onCourseRefresh();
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
