/*
 * View contract that the coupon presenter and its callbacks drive: show a fetched list, and report
 * whether a claim succeeded or failed.
 */
package cn.dratarex.zzh.coupon.view;

import cn.dratarex.zzh.common.model.CouponModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CouponView extends BaseView {

    void onCouponReceived();

    void onCouponReceiveFailed();

    void showCoupons(List<CouponModel> couponModels);
}
