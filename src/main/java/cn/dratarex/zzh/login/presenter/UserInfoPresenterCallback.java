/*
 * Shows loaded user info on the registration view. On error it calls onFinish and then shows the
 * message as a toast, in each case only while the view is attached.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.course.data.RxHelper;

class UserInfoPresenterCallback implements RxHelper.ResultCallback<UserInfoModel> {
    final RegisterPresenter presenter;

    UserInfoPresenterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel data) {
        // With no view, the result is discarded.
        if (presenter.view != null) {
            presenter.view.showUserInfo(data);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
            presenter.view.onFinish();
            presenter.view.showToast(errorMessage);
        }
    }
}
