/*
 * Lists the orders that can still get a supplementary invoice and passes the ones the user picked
 * to OrderBKDetailsActivity. initListeners uses the binding that initViews sets up. It then wires
 * an adapter over orderList, shows a loading state and asks InvoicePresenter for the orders. The
 * presenter answers through showOrders, which ends the loading state and fills the list. The
 * static instance lets OrderBKDetailsActivity close this screen once a request succeeds.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.OrderBean;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityCanMendInvoiceBinding;
import cn.dratarex.zzh.m.presenter.InvoicePresenter;
import cn.dratarex.zzh.m.view.OrderListView;
import cn.dratarex.zzh.order.adapter.CanMendAdapter;

import java.util.ArrayList;
import java.util.List;

public class CanMendInvoiceActivity extends BaseActivity<OrderListView, InvoicePresenter> implements OrderListView {
    /**
     * Set in initListeners. OrderBKDetailsActivity.showLoading4 reads it to finish this screen
     * through ActivityStack.
     */
    public static CanMendInvoiceActivity instance = null;
    private ActivityCanMendInvoiceBinding binding;
    private CanMendAdapter adapter;
    private List<OrderBean> orderList = new ArrayList<>();
    /**
     * Sent as-is to OrderBKDetailsActivity when tv_bukai is tapped. An empty list only shows a
     * toast.
     */
    ArrayList<Integer> selectedIds = new ArrayList<>();
    int selectedIndex = -1;

    @Override
    protected void initListeners() {
        instance = this;
        presenter = new InvoicePresenter(this);
        // The adapter is built over orderList, so addData in showOrders appends the loaded orders
        // to the list shown.
        adapter = new CanMendAdapter(orderList);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.no_data_img, "无订单"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        showLoading();
        // The request is asynchronous, and its result comes back through showOrders.
        presenter.loadCanInvoice();
        adapter.setOnItemChildClickListener(new CanMendInvoiceItemClickListener(this));
    }

    @Override
    public void showOrders(List<OrderBean> data) {
        dismissLoading();
        // With null or empty data the bottom bar is hidden, which leaves no submit button under an
        // empty list.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        // confirmExit supplies the layout id. Every later use of binding depends on this
        // assignment.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.setOnClickListener(this);
        binding.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("可补开发票");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_bukai:
                if (selectedIds != null && selectedIds.size() > 0) {
                    OrderBKDetailsActivity.start(this, selectedIds);
                } else {
                    showToast("请选择可补开发票订单");
                }
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CanMendInvoiceActivity.class);
        context.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_can_mend_invoice;
    }
}
