/*
 * Fetches order lists and bk lists for an order screen, runs two lookups (one on a course code,
 * one on an order id), and cancels either a whole order or a unit-paid course order. Each result's
 * data is passed to the matching view callback.
 */
package cn.dratarex.zzh.order.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.order.view.OrderView;

/**
 * Order list actions. Most failures are dropped, and only cancelOrder and cancelCourseUnitOrder
 * report them, as toasts.
 */
public class OrderPresenter extends BasePresenter<OrderView>{
    private final DataRepository mDataRepository;
    public OrderPresenter(OrderView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * pageNum, type and the string pageSize are passed through unchanged. A response with null
     * data is ignored, so the view keeps whatever list it already shows.
     */
    public void getOrderListData(int pageNum, int type,String pageSize){
        mDataRepository.getOrderListData(pageNum, type,pageSize, new DataSource.GetDataCallBack<Order>() {
            @Override
            public void onResult(Order order) {
                if(mMvpView != null && order.getData() != null){
                    mMvpView.getOrderListSuccess(order.getData());
                }
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }
    public void getOrderBKListData(int status, String isShelve) {
        mDataRepository.getOrderBKListData(status, isShelve, new DataSource.GetDataCallBack<BKListModel>() {
            @Override
            public void onResult(BKListModel orderBookModel) {
                // Checks that the view is present but not the data, so a null list can reach
                // getOrderBKListSuccess.
                if (mMvpView != null) {
                    mMvpView.getOrderBKListSuccess(orderBookModel.getData());
                }
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }

    public void isBuyClassBindPlan(int courseCode) {
        mDataRepository.isBuyClassBindPlan(courseCode, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel plan) {
                // Hands the view only the integer result inside the response data.
                mMvpView.isBuyClassBindPlan(plan.getData().getResult());
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }

    public void isUnitChange(int orderId ) {
        mDataRepository.isUnitChange(orderId, new DataSource.GetDataCallBack<OrderUnitChangeModel>() {
            @Override
            public void onResult(OrderUnitChangeModel data) {
                // The view and the response are assumed non-null when this result arrives.
                mMvpView.isUnitChange(data.getData());
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }

    public void cancelOrder(int orderId) {
        mDataRepository.cancelOrder(orderId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                // Success carries no data. The view only learns that the cancel went through.
                mMvpView.cancelOrderSuccess();
            }

            @Override
            public void onError(String msg, int status) {
                ToastUtil.postTextToast(msg);
            }
        });
    }
    public void cancelCourseUnitOrder(int orderId) {
        mDataRepository.cancelSelfClassOrderForUnitPay(orderId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Unlike cancelOrder, this checks the view first, so a result that arrives after
                // the view is gone is dropped.
                if(mMvpView !=null){
                    mMvpView.cancelCourseUnitOrderSuccess();
                }
            }

            @Override
            public void onError(String msg, int status) {
                // Status 2560 gets a fixed text saying the order is in offline payment and cannot
                // be cancelled. Any other status shows the server's message.
                if(status==2560){
                    ToastUtil.postTextToast("您的订单已进入线下支付流程，无法取消线下支付。");
                }else {
                    ToastUtil.postTextToast(msg);
                }
            }
        });
    }
}
