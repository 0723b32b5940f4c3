package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

public interface RefundView extends BaseMvpView {
    void refundSuccess(int type);
    /**
     * Error carries both the message text and a numeric code.
     */
    void refundError(String msg,int code);
}
