/*
 * Delivers the user info that InfoPresenter.loadUserInfo fetches to the UnitSelectView. On failure
 * it calls the view's onFinish and then shows the error message, and a detached view makes both
 * paths do nothing.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.login.view.UnitSelectView;

class UserInfoFetchCallback implements RxHelper.ResultCallback<UserInfoModel> {

    final InfoPresenter presenter;

    UserInfoFetchCallback(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel data) {
        if (presenter.view != null) {
            ((UnitSelectView) presenter.view).showUserInfo(data);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            ((UnitSelectView) presenter.view).onFinish();
            presenter.view.showToast(errorMsg);
        }
    }
}
