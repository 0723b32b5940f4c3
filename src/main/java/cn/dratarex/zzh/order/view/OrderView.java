/*
 * Callbacks through which a presenter hands a screen its order list and BK list data, a
 * unit-change result, an int plan-binding flag, and the completion of cancelling an order or a
 * course unit order.
 */
package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;

public interface OrderView extends BaseView {

    void getOrderListSuccess(Order.DataBean dataBean);

    void isUnitChange(OrderUnitChangeModel.DataBean dataBean);

    void isBuyClassBindPlan(int flag);

    void cancelOrderSuccess();

    void getOrderBKListSuccess(BKListModel.DataBean dataBean);

    void cancelCourseUnitOrderSuccess();
}
