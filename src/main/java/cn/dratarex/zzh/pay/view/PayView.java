/*
 * View contract for payment screens; the order-status query success calls onPaySuccess.
 */
package cn.dratarex.zzh.pay.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PayView extends BaseView {

    void onPaySuccess();
}
