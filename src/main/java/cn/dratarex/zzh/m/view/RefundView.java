/*
 * Contract for the refund screen. The callbacks in this package cast OrderPresenter's view to this
 * type.
 */
package cn.dratarex.zzh.m.view;

import cn.dratarex.zzh.bean.RefundDetailBean;
import cn.dratarex.zzh.bean.WeiJianRefund;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface RefundView extends BaseView {
    void onError(String msg, int code);

    void onRefundSuccess();

    void showRefundDetail(RefundDetailBean bundle);

    void showWeiJianRefund(WeiJianRefund weiJianRefund);
}
