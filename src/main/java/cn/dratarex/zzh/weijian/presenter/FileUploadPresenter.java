/*
 * Sends a file through one of two upload requests. Each callback gets the same File so it can
 * delete it once the server answers with errcode 200, then refresh the WeijianCourseView.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianCourseView;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<WeijianCourseView> {
    private ApiRepository dataManager = ApiRepository.getInstance();
    public FileUploadPresenter(WeijianCourseView view) {
        super(view);
    }
    public void uploadFile(File file) {
        this.dataManager.uploadFileList(file, new FileUploadCallback(this, file));
    }
    public void uploadCompressedFile(File file, int position, int type, int year) {
        this.dataManager.uploadCapture(file, position, type, year, new CompressUploadCallback(this, file));
    }
}
