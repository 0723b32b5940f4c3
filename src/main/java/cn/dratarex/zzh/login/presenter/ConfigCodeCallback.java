/*
 * Answers RegisterPresenter.verifyConfigCode: the education data fetched for a ConfigCode is shown
 * together with that code, and on failure the code alone is shown along with the error toast. The
 * callback holds the ConfigCode so both paths can hand it back to the view, and a null view makes
 * both do nothing.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.view.RegisterEditView;

class ConfigCodeCallback implements RxHelper.ResultCallback<XueLiModel> {

    final RegisterPresenter presenter;
    final RegisterEditActivity.ConfigCode code;


    ConfigCodeCallback(RegisterPresenter presenter, RegisterEditActivity.ConfigCode code) {
        this.presenter = presenter;
        this.code = code;
    }



    @Override
    public void onResult(XueLiModel data) {
        if (presenter.view != null) {
            ((RegisterEditView)presenter.view).showConfigWithEducation(code, data);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            ((RegisterEditView)presenter.view).showConfigCode(code);
            presenter.view.showToast(errorMsg);
        }
    }
}
