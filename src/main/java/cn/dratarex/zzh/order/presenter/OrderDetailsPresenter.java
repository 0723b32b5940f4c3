/*
 * Drives an order detail and checkout screen: it fetches payment details for an order and details
 * for a list of bk numbers, prices a course with a coupon, submits a supplementary invoice, and
 * updates the order before payment. Most results go to the view. updateOrder instead uses the held
 * Activity to open the next pay screen and close the current one. Failures go to the view, except
 * in getBKDetais, which posts a toast through ToastUtil.
 */
package cn.dratarex.zzh.order.presenter;

import android.app.Activity;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.CouponPriceDataModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.order.view.OrderDetailsView;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    private final DataRepository mDataRepository;
    /**
     * Used only by updateOrder, as the context for launching the next screen and as the screen
     * that is then finished.
     */
    private Activity mActivity;

    public OrderDetailsPresenter(OrderDetailsView mvpView, Activity activity) {
        super(mvpView);
        mActivity=activity;
        mDataRepository = DataRepository.getInstance();

    }

    /**
     * Shows loading before the request. The hide happens in onError, and in onResult only when
     * both the view and the model are present.
     */
    public void couponPrice(int courseId, int couponId, int productType, int isCourseTestOr, int teachBuildId, int source, Integer[] courseUnitArr) {
        if (mMvpView != null) {
            mMvpView.showLoading();
        }
        mDataRepository.couponPrice(courseId, couponId, productType, isCourseTestOr, teachBuildId, source, courseUnitArr, new DataSource.GetDataCallBack<CouponPriceDataModel>() {
            @Override
            public void onResult(CouponPriceDataModel couponPriceDataModel) {
                if (mMvpView != null && couponPriceDataModel != null) {
                    mMvpView.dismissLoading();
                    // Both prices arrive as strings and are parsed here, so "12.50" becomes 12.5.
                    // A non-numeric string throws NumberFormatException inside the callback.
                    mMvpView.couponPrice(Double.parseDouble(couponPriceDataModel.getData().getPrePrice()),Double.parseDouble(couponPriceDataModel.getData().getRealPrice()));
                }
            }

            @Override
            public void onError(String msg, int status) {
                if (mMvpView != null) {
                    mMvpView.dismissLoading();
                    mMvpView.showToast(msg);
                }
            }
        });
    }

    public void orderDetails(String orderNumber) {
        mDataRepository.orderDetailPay(orderNumber, new DataSource.GetDataCallBack<OrderPayDetails>() {

            @Override
            public void onResult(OrderPayDetails ot) {
                // Passes only the model's data to the view. The view and the model are assumed
                // non-null here.
                mMvpView.getOrderDetailsSuccess(ot.getData());

            }

            @Override
            public void onError(String msg, int status) {
                // The server's message and status code are forwarded as they are, so the view
                // decides how to show the failure.
                mMvpView.getOrderDetailsFail(msg, status);

            }
        });
    }
    public void getBKDetais(ArrayList<Integer> bkNumber) {
        mDataRepository.getBkDetails(bkNumber, new DataSource.GetDataCallBack<BKDetailsModel>() {

            @Override
            public void onResult(BKDetailsModel bk) {
                mMvpView.getBKDetailsSuccess(bk.getData());

            }

            @Override
            public void onError(String msg, int status) {
                // The failure goes through ToastUtil rather than the view, so the view gets no
                // failure callback for this request.
                ToastUtil.postTextToast(msg);

            }
        });
    }


    /**
     * Sends bkNumber and invoiceModel. A failure shows the server's message as a toast.
     */
    public void insertSuppleInvoice( List<Integer> bkNumber, OrderInvoiceModel invoiceModel) {
        mDataRepository.insertSuppleInvoice(bkNumber, invoiceModel,new DataSource.GetDataCallBack<BaseModel>() {

            @Override
            public void onResult(BaseModel ot) {
                // Success carries no data. The view is told only that the insert went through.
                mMvpView.insertSuppleInvoiceSucc();

            }

            @Override
            public void onError(String msg, int status) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * orderNumber and realMoney are not sent to the repository. They are only forwarded to the pay
     * screen.
     */
    public void updateOrder(String orderNumber, int actualPrice, int status, int orderId, int settleType
            , int productType, int teachBuildId, int isCourseTestOr,
                            Integer[] courseUnitArr, double realMoney, int orderType, OrderInvoiceModel mInvoiceModel) {
        // the seventh repository argument is the course-test flag
        mDataRepository.updateOrder(actualPrice, status, orderId, settleType, productType,
                teachBuildId, isCourseTestOr, courseUnitArr, null, orderType, mInvoiceModel, new DataSource.GetDataCallBack<OrderNumberDataModel>() {
                    @Override
                    public void onResult(OrderNumberDataModel orderNumberDataModel) {
                        // The server's dontPay flag decides the next screen: the success screen
                        // directly, or the pay screen with the settle type, order number and
                        // amount.
                        if (orderNumberDataModel.getData().isDontPay()) {
                            PaySuccessActivity.launch(mActivity, false);

                        } else {
                            PayActivity.startPayActivity(mActivity, settleType, orderNumber, realMoney, false, false);
                        }
                        // Runs in both branches, so the order screen closes once the next screen
                        // has been launched.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg, int status) {
                        // On failure, no screen is launched and the current one stays open with
                        // the message shown.
                        mMvpView.showToast(msg);
                    }
                });
    }
}
