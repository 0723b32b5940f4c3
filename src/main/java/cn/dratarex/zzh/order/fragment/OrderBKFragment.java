/*
 * Shows a single-page list of BKListModel orders, loaded through OrderPresenter2.loadPage;
 * showBkListItem replaces the adapter data and ends load-more. Child clicks go to
 * InvoiceDownloadClickListener, and RefundClickListener, the adapter's invoice listener, stores
 * the tapped item in the refund fields and calls the presenter. showOrderStatus then opens
 * RefundActivity directly or after a confirm dialog, and a later REFUND_ORDER event on the
 * EventBus sets the item's status in place. Most other OrderDetailView callbacks do nothing here.
 */
package cn.dratarex.zzh.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.OrderInfoBean;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.FragmentOrderBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.m.presenter.OrderPresenter2;
import cn.dratarex.zzh.m.view.OrderDetailView;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.order.activity.RefundActivity;
import cn.dratarex.zzh.order.adapter.OrderBKListAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrderBKFragment extends BaseFragment<OrderDetailView, OrderPresenter2> implements OrderDetailView {

    private FragmentOrderBinding binding;
    private OrderBKListAdapter adapter;
    /**
     * Nothing in this class changes page, so every load, refresh and search asks for page 1.
     */
    private int page = 1;
    /**
     * Initial backing list; showBkListItem replaces the adapter's data with the response list.
     */
    private List<BKListModel.DataBean.ListBean> orderList = new ArrayList<>();

    /**
     * RefundClickListener writes these before calling the presenter. showOrderStatus and
     * RefundConfirmListener read them, so they always describe the last tapped item.
     */
    double refundMoney;
    int type;
    int orderId;
    int orderInfoId;
    int infoPosition;
    int mainPosition;
    // Set when this list starts a refund, so only its own REFUND_ORDER events are applied.
    boolean refundPending;

    /**
     * Returns an instance with no arguments; all setup happens in initViews and initData.
     */
    public static OrderBKFragment performLazyInit() {
        return new OrderBKFragment();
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

    /**
     * Formats Urls.invoiceCopyUrl with the account token, the given order id and 1, then starts
     * whatever app handles ACTION_VIEW for that URI.
     */
    final void openInvoiceUrl(int orderId){
        final String url = String.format(Urls.invoiceCopyUrl, AccountPrefs.getAccountToken(), orderId, 1);
        final Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        // Hides the tvBukai view, which OrderFragment shows only for its type 2 list.
        binding.tvBukai.setVisibility(View.GONE);
    }

    @Subscribe
    public void action(CommentEvent event) {
        // Only a REFUND_ORDER event after a refund started from this list updates it at the
        // given positions.
        if (CommentEvent.REFUND_ORDER == event.getType() && refundPending) {
            // Cleared at once, so a second REFUND_ORDER event is ignored until showOrderStatus
            // starts another refund.
            refundPending = false;
            // The visual reset is best effort: if the outer row or its inner item is off screen
            // its holder is null, and only the data update below applies.
            final RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(event.mainPosition);
            if (holder != null && holder instanceof BaseViewHolder) {
                final BaseViewHolder rowHolder = (BaseViewHolder) holder;
                if (rowHolder == null) return;
                if (((RecyclerView) rowHolder.getView(R.id.rv_order)) == null) return;
                final RecyclerView.ViewHolder itemHolder = ((RecyclerView) rowHolder.getView(R.id.rv_order)).findViewHolderForAdapterPosition(event.position);
                if (itemHolder != null && itemHolder instanceof BaseViewHolder) {
                    ((BaseViewHolder) itemHolder).setText(R.id.tv_order_item_status, "");
                }
            }
            //更新相应的item
            OrderInfoBean info = adapter.getData().get(event.mainPosition).getInfo().get(event.position);
            // This runs even when no holder was found, so mainPosition and position must still be
            // valid indexes or List.get throws IndexOutOfBoundsException.
            info.setOrderStatus(event.orderStatus);
            // Rebinds the outer row so it shows the new status.
            adapter.notifyItemChanged(event.mainPosition);
        }
    }

    /**
     * Clears the shown rows, then reloads page 1 with the given keyword; presenter and binding are
     * created here if they are still null.
     */
    public void searchOrders(String textExtra) {
        if (presenter == null) {
            presenter = new OrderPresenter2(this);
        }
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadPage(page, textExtra);
    }


    @Override
    protected void initData() {
        presenter = new OrderPresenter2(this);
        adapter = new OrderBKListAdapter(orderList);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        presenter.loadPage(page, ((OrderActivity) getActivity()).getSearchKeyword());
        // Pull-to-refresh reloads the same page with the activity's current keyword;
        // finishRefresh(5000) closes the spinner after five seconds if no response arrives, and
        // showBkListItem closes it sooner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadPage(page, ((OrderActivity) getActivity()).getSearchKeyword());
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, "无订单"));
        adapter.setOnItemChildClickListener(new InvoiceDownloadClickListener(this));
        // The invoice listener starts the refund flow by filling the refund fields before it calls
        // the presenter.
        adapter.setListener(new RefundClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showOrderDetail(Order.DataBean info) {

    }

    @Override
    public void refreshOrder() {

    }

    @Override
    public void showOrderStatus(int orderStatus) {
        refundPending = true;
        // Status 1 asks for confirmation first, and RefundConfirmListener then builds the same
        // RefundActivity extras as the else branch from the stored fields.
        if (orderStatus == 1) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(), "该课程已添加到计划中，确定退款吗 ？", "通知", new RefundConfirmListener(this));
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

    }

    @Override
    public void showOrderFlag(int status) {

    }

    @Override
    public void showOrderUnitChange(OrderUnitChangeModel.DataBean data) {

    }

    @Override
    public void showBkListItem(BKListModel.DataBean data) {
        // The refresh and load-more spinners are closed first, so they end even when the response
        // list is null.
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        adapter.setListType(-1);

        if (data.getList() != null) {
            adapter.setNewData(data.getList());
        }
        // loadMoreEnd(true) ends paging and hides the load-more footer, because the whole list
        // arrives in one response.
        adapter.loadMoreEnd(true);
    }
}
