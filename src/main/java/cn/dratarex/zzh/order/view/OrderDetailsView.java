/*
 * Callbacks delivering to a screen its order payment details or BK details, a failure as message
 * and code, two coupon amounts, and a successful supplementary invoice insert.
 */
package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;

public interface OrderDetailsView extends BaseView {
    void getOrderDetailsSuccess(OrderPayDetails.DataBean dataBean);

    void getBKDetailsSuccess(BKDetailsModel.DataBean dataBean);

    void getOrderDetailsFail(String code,int codes);

    void couponPrice(double coupon,double couponPrice);

    void insertSuppleInvoiceSucc();
}
