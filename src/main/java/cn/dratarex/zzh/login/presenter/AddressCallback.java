/*
 * Delivers the address list that RegisterPresenter.loadAddress fetches to the registration screen,
 * reached by casting the presenter's view to RegisterEditView; both paths do nothing once that
 * view is null.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.login.view.RegisterEditView;

class AddressCallback implements RxHelper.ResultCallback<AddressModel> {

    final RegisterPresenter presenter;

    AddressCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onResult(AddressModel data) {
        if (presenter.view != null) {
            ((RegisterEditView)presenter.view).showAddress(data);
            presenter.view.dismissLoading();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // On error the view gets onSubmit and then the server's message; dismissLoading is called
        // only after a success.
        if (presenter.view != null) {
            ((RegisterEditView)presenter.view).onSubmit();
            presenter.view.showToast(errorMsg);
        }
    }
}
