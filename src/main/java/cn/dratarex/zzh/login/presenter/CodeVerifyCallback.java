/*
 * Handles a code check for LoginPresenter2: success resets the view through onReset, and every
 * error becomes a toast.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class CodeVerifyCallback implements RxHelper.ResultCallback<BaseModel> {

    final LoginPresenter2 presenter;

    CodeVerifyCallback(LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel data) {

        presenter.view.onReset();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // Codes 7006 and 7008 get fixed wrong-code and expired-code messages; any other code shows
        // the server's own text.
        if (errorCode == 7006) {
            presenter.view.showToast("验证码错误请重新输入");
            return;
        }
        if (errorCode == 7008) {
            presenter.view.showToast("验证码已过期, 请重新获取验证码");
            return;
        }
        presenter.view.showToast(errorMsg);
    }
}
