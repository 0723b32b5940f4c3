/*
 * Completes an account binding for LoginPresenter2: a response with errcode 200 saves the user's
 * name and photo to AccountPrefs and then logs in again through loginWithOauth, and any other
 * outcome goes to the presenter's view as a failure. The constructor captures the name, photo, id
 * and phone that these follow-up steps use.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.AccountPrefs;

class BindSaveCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final LoginPresenter2 presenter;
    final String username;
    final String headPhoto;
    /**
     * userId and tel go unchanged into loginWithOauth.
     */
    final int userId;
    final String tel;

    BindSaveCallback(LoginPresenter2 presenter, String username, String headPhoto,
                     int userId, String tel) {
        this.presenter = presenter;
        this.username = username;
        this.headPhoto = headPhoto;
        this.userId = userId;
        this.tel = tel;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Only errcode 200 stores the name and photo and calls loginWithOauth with true. Anything
        // other non-null result shows the server's error and reports a register failure.
        if (data != null && data.getMessage().getErrcode() == 200) {
            AccountPrefs.setAccountUserName(username);
            AccountPrefs.setAccountHead(headPhoto);
            presenter.loginWithOauth(userId, tel, true);
        } else if (data != null) {
            presenter.view.onFailure(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
            // Only this non-200 branch reports a register failure to EventTracker; a transport
            // error in onError reaches the view but is not reported.
            EventTracker.reportRegisterFailure(data.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        presenter.view.onFailure(errorMsg, errorCode);
    }
}
