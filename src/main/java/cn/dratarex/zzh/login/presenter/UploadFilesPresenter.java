/*
 * Uploads a list of files for the password screen by handing them to ApiRepository.uploadFiles
 * with an UploadFilesCallback, which reports the outcome back to this presenter's view.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.login.view.PasswordView;

import java.io.File;
import java.util.List;

public class UploadFilesPresenter extends BasePresenter<PasswordView> {

    private ApiRepository repository;

    public UploadFilesPresenter(PasswordView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void uploadFiles(List<File> files) {
        repository.uploadFiles(files, new UploadFilesCallback(this));
    }
}
