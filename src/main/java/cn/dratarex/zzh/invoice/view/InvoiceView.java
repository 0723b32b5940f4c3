/*
 * Callback through which a presenter hands the loaded AddressModel to the screen.
 */
package cn.dratarex.zzh.invoice.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.AddressModel;

public interface InvoiceView extends BaseView {

    void getAddress(AddressModel addressModel);
}
