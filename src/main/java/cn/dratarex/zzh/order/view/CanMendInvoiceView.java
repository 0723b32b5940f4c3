/*
 * Callback contract a view implements to receive a loaded list of OrderBean orders.
 */
package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.OrderBean;

import java.util.List;

public interface CanMendInvoiceView extends BaseView {
    void getOrderListSuccess(List<OrderBean> orderBean);
}
