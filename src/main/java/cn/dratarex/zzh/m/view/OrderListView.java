/*
 * Contract for a view that receives a whole list of orders.
 */
package cn.dratarex.zzh.m.view;

import cn.dratarex.zzh.common.model.OrderBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrders(List<OrderBean> orders);
}
