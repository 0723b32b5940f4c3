/*
 * Shows one tab of paged orders, chosen by the orderType given to newInstance.
 * OrderPresenter2.submitForm fetches a page, and showOrderDetail either replaces the list on page
 * 1 or appends to it, moving page forward after each non-empty page so LoadMoreListener asks for
 * the next one. Presenter callbacks here read shared selection fields such as selectedOrder,
 * position, orderId and orderInfoId, so they must be filled before the matching presenter call.
 * refreshOrder posts a REFUND_ORDER event, and action applies it only in the tab whose orderType
 * matches.
 */
package cn.dratarex.zzh.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.FragmentOrderBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.m.presenter.OrderPresenter2;
import cn.dratarex.zzh.m.view.OrderDetailView;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.order.activity.OrderPayDetailsActivity;
import cn.dratarex.zzh.order.activity.RefundActivity;
import cn.dratarex.zzh.order.adapter.MyOrderAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment<OrderDetailView, OrderPresenter2> implements OrderDetailView {

    private FragmentOrderBinding binding;
    private MyOrderAdapter adapter;
    /**
     * Next page to request; when it is 1, the next response replaces the list instead of being
     * appended.
     */
    int page = 1;
    private List<Order.DataBean.ResultBean.ListBean> orderList = new ArrayList<>();
    /**
     * Read from the TYPE argument in initViews; it decides whether tvBukai shows and which
     * REFUND_ORDER events this tab applies.
     */
    int orderType;

    /**
     * Selection state for the order being acted on; showProgress, hideProgress, showOrderStatus,
     * setRefreshEnabled, showOrderFlag and refreshOrder read it, so it must describe the current
     * item when the presenter replies.
     */
    double refundMoney;
    int type;
    int orderId;
    int orderInfoId;
    int infoPosition;
    int mainPosition;
    int position;
    String orderSn;
    int bizType;
    int payMode;
    Order.DataBean.ResultBean.ListBean selectedOrder;

    /**
     * Formats Urls.invoiceCopyUrl with the token, selectedOrder's suppleInvoiceId and 1, so
     * selectedOrder must already be set.
     */
    final void openSuppleInvoiceUrl() {
        final Uri uri = Uri.parse(String.format(Urls.invoiceCopyUrl, AccountPrefs.getAccountToken(), selectedOrder.getSuppleInvoiceId(), 1));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Stores orderType under TYPE, and initViews reads it back from the arguments.
     */
    public static OrderFragment newInstance(int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void action(CommentEvent event) {
        // Every OrderFragment tab receives the event; the orderType check limits the update to one
        // tab, because refreshOrder copies type into event.orderType.
        if (CommentEvent.REFUND_ORDER == event.getType() && orderType == event.orderType) {
            // Best effort, as elsewhere: an off-screen row or item has no holder, and then only
            // the data update below applies.
            final RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(event.mainPosition);
            if (holder != null && holder instanceof BaseViewHolder) {
                final BaseViewHolder rowHolder = (BaseViewHolder) holder;
                if (rowHolder == null) return;
                final RecyclerView.ViewHolder itemHolder = ((RecyclerView) rowHolder.getView(R.id.rv_order)).findViewHolderForAdapterPosition(event.position);
                if (itemHolder != null && itemHolder instanceof BaseViewHolder) {
                    ((BaseViewHolder) itemHolder).setText(R.id.tv_order_item_status, "");
                }
            }
            //更新相应的item
            Order.DataBean.ResultBean.ListBean.InfoBean info = adapter.getData().get(event.mainPosition).getInfo().get(event.position);
            info.setOrderStatus(event.orderStatus);
            adapter.notifyItemChanged(event.mainPosition);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        presenter = new OrderPresenter2(this);
        // Requests page 1 for this tab with the activity's current search keyword.
        presenter.submitForm(orderType, page, ((OrderActivity) getActivity()).getSearchKeyword());
        adapter = new MyOrderAdapter(orderList);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes showOrderDetail replace the list instead of appending to it.
            page = 1;
            presenter.submitForm(orderType, page, ((OrderActivity) getActivity()).getSearchKeyword());
            // Closes the spinner after five seconds if no response arrives; showOrderDetail closes
            // it sooner.
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, "无订单"));
        // Load-more asks for the current page, which showOrderDetail moves forward after each
        // non-empty page.
        adapter.setOnLoadMoreListener(new LoadMoreListener(OrderFragment.this), binding.recyclerView);
        adapter.setOnItemChildClickListener(new OrderItemChildClickListener(OrderFragment.this));
        adapter.setActionListener(new OrderRefundHandler(OrderFragment.this));
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        orderType = getArguments().getInt("TYPE");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_bukai) {//补开发票
            if (ClickUtil.isFastClick()) {
                return;
            }
            // getTypeInfo is called with 1, and InvoiceResultCallback handles its result.
            ApiRepository.getInstance().getTypeInfo(1, new InvoiceResultCallback(OrderFragment.this));
        }
    }

    @Override
    public void showProgress() {
        // position must be the adapter index of the order that was just cancelled.
        adapter.remove(position);
        ToastUtil.postTextToast("取消订单成功");
    }

    @Override
    public void hideProgress() {
        // Resets selectedOrder's oType to 0 and rebinds the row at position, so both must refer to
        // the same order.
        selectedOrder.setoType(0);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showOrderDetail(Order.DataBean info) {
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        adapter.setOrderMode(orderType);
        // Only the type 2 tab shows the tvBukai button.
        if (orderType == 2) {
            binding.tvBukai.setVisibility(View.VISIBLE);
        } else {
            binding.tvBukai.setVisibility(View.GONE);
        }
        // The count label is updated only with the first page, because later pages are appended.
        if (page == 1) {
            binding.tvBukai.setText("可补开发票 (" + info.getCanSuppleInvoice() + ")");
        }

        if (info.getResult() != null) {
            if (page == 1) {
                // Page 1 replaces the data and scrolls to the top, for example after a
                // pull-to-refresh or reloadOrders.
                adapter.setNewData(info.getResult().getList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(info.getResult().getList());
            }
            // Example: page 1 returns 10 orders, page becomes 2 and load-more asks for page 2; if
            // that returns 0 orders, loadMoreEnd stops further requests and page stays 2.
            if (info.getResult().getList().size() > 0) {
                page++;
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void refreshOrder() {
        // Built from the stored refund selection: mainPosition and infoPosition locate the row and
        // item, status 0 is written to it, and type becomes orderType so only the matching tab
        // applies it.
        final CommentEvent event = new CommentEvent(CommentEvent.REFUND_ORDER);
        event.mainPosition = mainPosition;
        event.position = infoPosition;
        event.orderStatus = 0;
        event.orderType = type;
        EventBus.getDefault().post(event);
    }

    @Override
    public void showOrderStatus(int orderStatus) {
        // Status 1 asks for confirmation through RefundStartCallback first; any other status opens
        // RefundActivity at once with the stored refund fields.
        if (orderStatus == 1) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(), "该课程已添加到计划中，确定退款吗 ？", "通知", new RefundStartCallback(OrderFragment.this));
            dialog.show();
        } else {
            final Intent intent = new Intent(getActivity(), RefundActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putDouble("money", refundMoney);
            bundle.putInt("orderId", orderId);
            bundle.putInt("type", type);
            bundle.putInt("orderInfoId", orderInfoId);
            bundle.putInt("infoPosition", infoPosition);
            bundle.putInt("mainPosition", mainPosition);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setRefreshEnabled(boolean mergeRefund) {
        // When mergeRefund is true, confirming calls refundOrder with orderId alone; otherwise
        // confirming calls updateStatus with orderId and orderInfoId.
        if (mergeRefund) {
            final SimpleCommonDialog cancelDialog = new SimpleCommonDialog(hostActivity, "合并结算使用优惠券的项目无法单独取消退款，点击【确定】本项目订单一起合并结算的所有项目订单将全部取消退款申请！", "提示", () -> {
                presenter.refundOrder(orderId);
            });
            cancelDialog.show();
        } else {
            final SimpleCommonDialog cancelDialog = new SimpleCommonDialog(hostActivity, "确认取消该退款申请？", "提示", true, () -> {
                presenter.updateStatus(orderId, orderInfoId);
            });
            cancelDialog.showSafely();
        }
    }

    /**
     * Opens the PDF invoice of selectedOrder in the browser (orders without a digital invoice).
     */
    void openInvoiceUrl() {
        Uri uri = Uri.parse(String.format(Urls.invoiceUrl, AccountPrefs.getAccountToken(), selectedOrder.getSuppleInvoiceId(), 1));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Does nothing before the view exists; otherwise page resets to 1 so the reply replaces the
     * list. status is sent as the order type but does not change orderType.
     */
    public void reloadOrders(int status, String extra) {
        if (rootView == null)
            return;
        if (presenter == null) {
            presenter = new OrderPresenter2(this);
        }
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
        }
        page = 1;
        presenter.submitForm(status, page, extra);
    }

    @Override
    public void showOrderFlag(int status) {
        // Status 1 opens the pay screen with the stored orderSn, orderId, payMode and bizType; any
        // other status offers to cancel selectedOrder through the presenter.
        if (status == 1) {
            OrderPayDetailsActivity.start(getActivity(), orderSn, orderId, payMode, bizType);
        } else {
            final SimpleCommonDialog dialog = new SimpleCommonDialog(hostActivity, "该订单使用的优惠券已失效，无法继续支付。您可先将该订单删除后重新下单。", "提示", () -> {
                //取消订单
                presenter.cancelOrder(selectedOrder.getId());
            });
            dialog.show();
            dialog.setButtonVisibility(View.VISIBLE);
            dialog.setSubtitle("取消订单");
        }
    }

    @Override
    public void showOrderUnitChange(OrderUnitChangeModel.DataBean data) {
        // Result 0 shows a dialog naming the order's province, city and area joined with no
        // separator; any other result searches by the stored orderSn.
        if (data.getResult() == 0) {//非当前单位
            String code = data.getProvinceName() + data.getCityName() + data.getAreaName();
            final SimpleCommonDialog refundDialog = new SimpleCommonDialog(getActivity(),"该订单在" +code+ "创建, 请到订单创建地区支付", "通知", new CancelRefundCallback(OrderFragment.this));
            refundDialog.show();
            refundDialog.setSubtitle("继续支付");
        } else {//当前单位
            presenter.search(orderSn);
        }
    }

    @Override
    public void showBkListItem(BKListModel.DataBean data) {

    }
}
