/*
 * Handles the result of ProfilePresenter.uploadAvatar: a successful upload chains straight into
 * the face login, and an error is ignored.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.zzh.common.session.UserPrefs;

class AvatarSaveCallback implements RxHelper.ResultCallback<UserHeadImgModel> {

    final ProfilePresenter presenter;

    AvatarSaveCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onResult(UserHeadImgModel data) {
        // The stored encrypted id code goes in as the username and the uploaded image URL as the
        // password of saveLoginInfo, which calls loginByFace.
        presenter.saveLoginInfo(UserPrefs.getIdCodeEncryption(), data.getData().getUrl());
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
