/*
 * Callbacks reporting a refund's success with an int type, or its error message with a code.
 */
package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface RefundView extends BaseView {
    void refundSuccess(int type);
    void refundError(String msg,int code);
}
