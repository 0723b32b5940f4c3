/*
 * Contract for a view that receives detail and payment-detail data, a loading signal, and errors
 * reported as a message plus code.
 */
package cn.dratarex.zzh.m.view;

import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface BKPayView extends BaseView {
    void showBkDetails(BKDetailsModel.DataBean dataBean);

    void showLoading4();

    void showPayDetails(OrderPayDetails.DataBean dataBean);

    void onError(String msg, int code);
}
