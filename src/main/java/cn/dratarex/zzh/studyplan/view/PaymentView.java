/*
 * Tells the screen which payment path applies.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PaymentView extends BaseView{
    //支持吉笔代金券
    void cardpayment();
    //不支持吉笔代金券
    void jitipayment();
}
