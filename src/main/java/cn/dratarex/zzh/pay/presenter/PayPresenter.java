/*
 * Sends each payment request to the ApiRepository singleton with a separate callback object that
 * holds this presenter. Those callbacks read the presenter's activity to start PayManager
 * payments, and its view to show results. Only loadPayOrder leads to Alipay; WeChat and UnionPay
 * each have their own repository request.
 */
package cn.dratarex.zzh.pay.presenter;

import android.app.Activity;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.pay.view.PayView;

public class PayPresenter extends BasePresenter<PayView> {

    private final ApiRepository dataManager;
    /**
     * Package-private so the callback classes in this package can pass it to PayManager.
     */
    Activity activity;

    public PayPresenter(PayView view, Activity activity) {
        super(view);
        this.activity = activity;
        // Fetched once per presenter; every request method below goes through it.
        dataManager = ApiRepository.getInstance();
    }

    /**
     * 获取微信支付订单
     *
     * @param orderNumber 订单编号
     */
    public void loadWxOrderInfo(String orderNumber) {
        dataManager.getWxOrderInfo(orderNumber, new WxOrderInfoCallback(this));
    }

    /**
     * 查询订单支付状态
     */
    public void queryPayResult(String orderNumber) {
        dataManager.getOrderByNumber(orderNumber, new PayQueryCallback(this));
    }

    /**
     * 请求订单信息
     *
     * @param payType     支付方式
     * @param orderNumber 订单编号
     */
    public void loadPayOrder(int payType, String orderNumber) {
        dataManager.payOrder(payType, orderNumber, new OrderInfoCallback(this));
    }

    public void payByUnionPay(String orderNumber) {
        dataManager.payByOrderNo(orderNumber, new UnionPayCallback(this));
    }
}
