/*
 * Handles the SMS check that VerifyCodePresenter.verifyAndLogin starts, for a LoginView: success
 * calls onReset, and errors become toasts, with 7006 and 7008 mapped to fixed wrong-code and
 * expired-code messages and any other code showing the server's text. Nothing happens once the
 * view has detached.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.login.view.LoginView;

class VerifyCodeCallback implements RxHelper.ResultCallback<BaseModel> {

    final VerifyCodePresenter presenter;

    VerifyCodeCallback(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel data) {
        if (presenter.view != null) {
            ((LoginView)presenter.view).onReset();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            if (errorCode == 7006) {
                ((LoginView)presenter.view).showToast("验证码错误请重新输入");
                return;
            }
            if (errorCode == 7008) {
                ((LoginView)presenter.view).showToast("验证码已过期, 请重新获取验证码");
                return;
            }
            ((LoginView)presenter.view).showToast(errorMsg);
        }
    }
}
