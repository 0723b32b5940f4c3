/*
 * Drives the face-verification profile flow: uploadAvatar uploads the file, and on success
 * AvatarSaveCallback calls saveLoginInfo to log in by face, while loadProfile refreshes the saved
 * account data through UserInfoRefreshCallback. saveLoginInfo is package-private, which lets that
 * callback call it.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.login.view.VerifyView;

import java.io.File;

public class ProfilePresenter extends BasePresenter<VerifyView> {

    private ApiRepository repository;

    public ProfilePresenter(VerifyView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void uploadAvatar(String userName, File file) {
        repository.uploadFileWithType(userName, file, new AvatarSaveCallback(this));
    }
    public void loadProfile() {
        repository.getUserInfo(new UserInfoRefreshCallback(this));
    }

    void saveLoginInfo(String username, String password) {
        repository.loginByFace(username, password, new LoginCallback(this));
    }

}
