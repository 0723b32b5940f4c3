package cn.dratarex.zzh.invoice.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.AddressModel;

public interface InvoiceView extends BaseMvpView {

    /**
     * Called with the address model returned by InvoicePresenter.getAddress.
     */
    void getAddress(AddressModel addressModel);
}
