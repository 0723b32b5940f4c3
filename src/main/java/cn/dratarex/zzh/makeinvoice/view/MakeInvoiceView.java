package cn.dratarex.zzh.makeinvoice.view;

import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

/**
 * Invoice form: receives the invoice titles the user used before.
 */
public interface MakeInvoiceView extends BaseView {
    void onInvoiceListLoaded(ArrayList<OrderInvoiceModel> invoiceList);
}
