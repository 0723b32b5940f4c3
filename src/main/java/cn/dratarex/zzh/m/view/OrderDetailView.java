/*
 * Screen contract used by OrderPresenter2. Each presenter request ends in one of these calls, such
 * as progress toggles, a reload, refresh enabling, flags, statuses or detail data.
 */
package cn.dratarex.zzh.m.view;

import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface OrderDetailView extends BaseView {
    void hideProgress();

    void refreshOrder();

    void setRefreshEnabled(boolean enabled);

    void showBkListItem(BKListModel.DataBean dataBean);

    void showOrderDetail(Order.DataBean dataBean);

    void showOrderFlag(int flag);

    void showOrderStatus(int status);

    void showOrderUnitChange(OrderUnitChangeModel.DataBean dataBean);

    void showProgress();
}
