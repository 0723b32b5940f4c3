/*
 * Builds and submits orders for checkout. The course, plan-course and test-card order calls pass
 * the returned data to the view and report failures through getOrderFail with code and message.
 * couponPrice wraps its request in showLoading and dismissLoading and turns the returned price
 * strings into doubles. submitOrder is the final step: on a response it opens either the
 * payment-success or the payment screen from the held Activity. It then asks ActivityStack to
 * finish the payment-method and order activities.
 */
package cn.dratarex.zzh.shopping.presenter;

import android.app.Activity;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.model.CouponPriceDataModel;
import cn.dratarex.zzh.common.model.CourseOrderModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;
import cn.dratarex.zzh.common.model.TestCardDataModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.shopping.view.ShoppingOrderView;
import cn.dratarex.zzh.studyplan.activity.PaymentMethodActivity;

public class ShoppingOrderPresenter extends BasePresenter<ShoppingOrderView> {

    private final DataRepository mDataRepository;
    /**
     * Launch context used only by submitOrder to start the next payment screen.
     */
    private Activity mActivity;

    public ShoppingOrderPresenter(ShoppingOrderView mvpView, Activity activity) {
        super(mvpView);
        mActivity = activity;
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 视频课程报名
     *
     * @param courseId
     * @param couponId
     * @param vipType
     */
    public void courseOrder(int courseId, Integer[] couponId, int vipType, int settleType,
                            boolean planBuy, int planId) {
        // The boolean planBuy is sent as an int flag: true becomes 1 and false becomes 0.
        mDataRepository.courseOrder(courseId, couponId, vipType, settleType, planBuy ? 1 : 0,
                planId, new DataSource.GetDataCallBack<CourseOrderModel>() {
                    @Override
                    public void onResult(CourseOrderModel result) {
                        // A null result is ignored silently, and the view gets no callback.
                        if (mMvpView != null && result != null) {
                            mMvpView.courseOderData(result.getData());
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        if (mMvpView != null) {
                            mMvpView.getOrderFail(errCode, msg);
                        }
                    }
                });
    }

    /**
     * 视频课程报名 有计划的
     *
     * @param courseId
     * @param planId
     * @param orderSource
     * @param settleType
     */
    public void planCourseOrder(int courseId, int planId, int orderSource, int settleType) {
        mDataRepository.planCourseOrder(courseId, planId, orderSource, settleType, new DataSource.GetDataCallBack<PlanCourseDataModel>() {
            @Override
            public void onResult(PlanCourseDataModel result) {
                if (mMvpView != null) {
                    mMvpView.planCourseOderData(result.getData());
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mMvpView != null) {
                    mMvpView.getOrderFail(errCode, msg);
                }
            }
        });
    }

    /**
     * 测试卡购买报名
     *
     * @param goodId
     */
    public void testCardOrder(int goodId, int orderSource, int settleType) {
        mDataRepository.testCardOrder(goodId,orderSource,settleType, new DataSource.GetDataCallBack<TestCardDataModel>() {
            @Override
            public void onResult(TestCardDataModel result) {
                if (mMvpView != null) {
                    mMvpView.testCardOderData(result.getData());
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mMvpView != null) {
                    mMvpView.getOrderFail(errCode, msg);
                }
            }
        });
    }

    /**
     * 计算优惠券折扣
     *
     * @param couponId
     */
    public void couponPrice(int goodId, int courseType, int vipPackageId,
                            int orderSource, int settleType, Integer[] couponId) {
        // Loading is shown before the request. Each callback dismisses it only while the view is
        // attached.
        if(null != mMvpView){
            mMvpView.showLoading();
        }
        // planId is always sent as 0
        mDataRepository.couponPrice(goodId, courseType, 0, vipPackageId, orderSource, settleType,
                couponId, new DataSource.GetDataCallBack<CouponPriceDataModel>() {
                    @Override
                    public void onResult(CouponPriceDataModel result) {
                        if (mMvpView != null && result != null) {
                            mMvpView.dismissLoading();
                            // Both prices arrive as strings and are parsed with
                            // Double.parseDouble, so "99.00" becomes 99.0 and "79.5" becomes 79.5.
                            // A non-numeric string throws NumberFormatException here.
                            mMvpView.couponPrice(Double.parseDouble(result.getData().getPrePrice()), Double.parseDouble(result.getData().getRealPrice()));
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        if (mMvpView != null) {
                            mMvpView.dismissLoading();
                            mMvpView.showToast(msg);
                        }
                    }
                });
    }

    /**
     * 提交订单
     *
     * @param orderSource
     * @param settleType
     * @param payType
     * @param goodsCouponId
     * @param vipPackageId
     * @param goodsId
     * @param count
     * @param goodsIdExtra
     * @param list
     */
    public void submitOrder(int orderSource, int settleType, int payType,
                            int goodsCouponId, int vipPackageId, int goodsId, int count,
                            Integer[] goodsIdExtra, Integer[] list, double realMoney,
                            int addressId, int invoiceType, OrderInvoiceModel invoiceModel,
                            boolean planBuy,boolean isBackPlanDetail,int planId) {
        // realMoney is not part of the request and is only forwarded to PayActivity. planBuy is
        // sent as 1 or 0 before invoiceModel, and planId goes last.
        mDataRepository.submitOrder(orderSource, settleType, payType, goodsCouponId,
                vipPackageId, goodsId, count, goodsIdExtra, list, addressId,
                invoiceType, planBuy ? 1 : 0, invoiceModel, planId, new DataSource.GetDataCallBack<OrderNumberDataModel>() {
                    @Override
                    public void onResult(OrderNumberDataModel result) {
                        if (result != null) {
                            // When isDontPay is true, no payment step follows and
                            // PaySuccessActivity opens directly. Otherwise PayActivity receives
                            // the server's order number together with realMoney, planBuy and
                            // isBackPlanDetail.
                            if (result.getData().isDontPay()) {
                                PaySuccessActivity.launchWithType(mActivity, planBuy, settleType,isBackPlanDetail);
                            } else {
                                PayActivity.startPayActivity(mActivity, settleType,
                                        result.getData().getOrderNumber(), realMoney, planBuy,isBackPlanDetail);
                            }
                            // This runs in both branches after the next screen is started. It
                            // finishes the static instances held by PaymentMethodActivity and
                            // ShoppingOrderActivity so they leave the stack.
                            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        // Submission errors are only toasted and do not go through getOrderFail.
                        if (mMvpView != null) {
                            mMvpView.showToast(msg);
                        }
                    }
                });
    }
}
