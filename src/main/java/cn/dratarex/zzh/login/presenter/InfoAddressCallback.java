/*
 * Delivers the address list that InfoPresenter.loadAddresses fetches to the unit-selection view,
 * cast to UnitSelectView; with no view attached, both paths do nothing.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.login.view.UnitSelectView;

class InfoAddressCallback implements RxHelper.ResultCallback<AddressModel> {

    final InfoPresenter presenter;

    InfoAddressCallback(InfoPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onResult(AddressModel data) {
        if (presenter.view != null) {
            ((UnitSelectView)presenter.view).showAddress(data);
            presenter.view.dismissLoading();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // On error the view gets onSubmit and the server's message; dismissLoading runs only after
        // a success.
        if (presenter.view != null) {
            ((UnitSelectView)presenter.view).onSubmit();
            presenter.view.showToast(errorMsg);
        }
    }
}
