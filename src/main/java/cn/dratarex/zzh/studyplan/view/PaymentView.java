package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * The two callbacks pick the payment path by whether vouchers are accepted.
 */
public interface PaymentView extends BaseMvpView{
    //支持吉笔代金券
    void cardpayment();
    //不支持吉笔代金券
    void jitipayment();
}
