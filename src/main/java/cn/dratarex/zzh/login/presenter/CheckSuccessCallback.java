/*
 * Receives the result of the contact update that VerifyCodePresenter.thirdPartyLogin starts; only
 * a non-null response with errcode 200 acts, calling showLoading3 on the view, and errors are
 * ignored.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

class CheckSuccessCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final VerifyCodePresenter presenter;

    CheckSuccessCallback(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResult(BaseBeanModel data) {
        if (data != null) {
            if (data.getMessage().getErrcode() == 200) {
                presenter.view.showLoading3();
            }
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
