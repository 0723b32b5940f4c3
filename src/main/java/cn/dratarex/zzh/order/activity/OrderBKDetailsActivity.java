/*
 * Shows the orders picked for a supplementary invoice, collects the invoice details and submits
 * the request. initViews shows a loading state. initListeners reads the ids passed to start and
 * asks OrderInvoicePresenter for their details, which arrive in showBkDetails with the total and
 * the list. The invoice details come back through onActivityResult and unlock submission. On
 * success, showLoading4 posts BUKAI_INVOICE and closes both this screen and
 * CanMendInvoiceActivity.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityBukaiOrderBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.m.presenter.OrderInvoicePresenter;
import cn.dratarex.zzh.m.view.BKPayView;
import cn.dratarex.zzh.order.adapter.OrderBKAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 补开发票订单详情
 *
 */
public class OrderBKDetailsActivity extends BaseActivity<BKPayView, OrderInvoicePresenter> implements BKPayView {
    private ActivityBukaiOrderBinding binding;
    OrderInvoiceModel invoice = new OrderInvoiceModel();
    /**
     * Only onActivityResult sets this. While it is false, tvSubmit shows a toast instead of
     * submitting.
     */
    private boolean invoiceSet = false;
    ArrayList<Integer> bkIds;
    /**
     * Holds the total as text from showBkDetails. It is parsed as a double on submit to test the
     * 10000 threshold.
     */
    private String sumPrice;
    /**
     * Set when any listed order has projectType 1, and then the notice text changes.
     */
    private boolean hasSelfPaidOrder;
    private String invoiceTypeText;
    private String openTypeText;

    @Override
    public void showLoading4() {
        showToast("补开发票申请成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.BUKAI_INVOICE));
        ActivityStack.getInstance().finishActivity(CanMendInvoiceActivity.instance);
        finish();

    }

    @Override
    protected void initListeners() {
        // The key must match the one written by start().
        bkIds = getIntent().getIntegerArrayListExtra("idsBK");
        presenter = new OrderInvoicePresenter(this,activity);
        presenter.loadInvoiceOrders(bkIds);

    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClickListener(this);
        binding.titleBar.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("开具发票");
        // Dismissed in showBkDetails once the order details arrive.
        showLoading();
    }

    protected int confirmExit() {
        return R.layout.activity_bukai_order;
    }


    @Override
    public void onError(String msg, int code) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled, and any other pair leaves the invoice
        // state unchanged.
        if (requestCode == 1 && resultCode == 2) {
            invoiceSet = true;
            invoice = data.getParcelableExtra("invoiceModel");
            if (null != invoice){
                // Invoice type 0, 1 and 2 map to personal, company and group labels. Any other
                // value keeps the previous label.
                if (invoice.getInvoiceType() == 0){
                    invoiceTypeText =getString(R.string.invoice_personal);
                }else if (invoice.getInvoiceType() == 1){
                    invoiceTypeText =getString(R.string.invoice_company);
                }else if (invoice.getInvoiceType() == 2){
                    invoiceTypeText =getString(R.string.invoice_group);
                }
                // Open type 0 means electronic, and every other value means paper.
                if (invoice.getOpenType() == 0){
                    openTypeText = getString(R.string.electronic_invoice);
                }else {
                    openTypeText=getString(R.string.paper_invoice);
                }
                // The group format leaves out the open type. The other types show type, open type
                // and name.
                if (invoice.getInvoiceType() == 2){
                    binding.tvInvoiceInfo.setText(getString(R.string.group_show, invoiceTypeText,invoice.getInvoName()));
                }else {
                    binding.tvInvoiceInfo.setText(getString(R.string.not_group_show, invoiceTypeText,openTypeText, invoice.getInvoName()));
                }
            }
        }
    }

    public static void start(Context context, ArrayList<Integer> ids) {
        Intent intent = new Intent(context, OrderBKDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("idsBK", ids);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showPayDetails(OrderPayDetails.DataBean bean) {

    }

    @Override
    public void showBkDetails(BKDetailsModel.DataBean bean) {
        dismissLoading();
        sumPrice = bean.getSumPrice();
        binding.tvSumLabel.setText("合计金额: ");
        binding.tvSumPrice.setText("¥ " + sumPrice);
        // The loop stops at the first item with projectType 1.
        for (BKDetailsModel.DataBean.ListBean listBean:bean.getList()
             ) {
            if (listBean.getProjectType() == 1){
                hasSelfPaidOrder = true;
                break;
            }
        }
        // The notice is replaced only when such an order exists. Otherwise the layout's own text
        // stays.
        if (hasSelfPaidOrder) {
            binding.tvNotice.setText("自订单支付之日起,可在一年内补开发票;");
        }

        OrderBKAdapter adapter = new OrderBKAdapter(bean.getList());
        binding.recyclerView.setAdapter(adapter);
        // The list uses NonScrollLayoutManager with its own nested scrolling turned off, and is
        // kept from taking focus.
        binding.recyclerView.setLayoutManager(new NonScrollLayoutManager(this, activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMakeInvoice:
                //开具发票
                if (ClickUtil.isFastClick())
                    return;
                // Fetches type info with code 1, and BkInvoiceCallback handles the reply.
                ApiRepository.getInstance().getTypeInfo(1, new BkInvoiceCallback(this));
                break;
            case R.id.tvSubmit:
                if (ClickUtil.isFastClick())
                    return;
                if (!invoiceSet) {
                    showToast("请填写发票信息");
                    return;
                }
                // Example: "12000.50" parses to 12000.5, which is above 10000, so a confirmation
                // dialog appears and OrderBkConfirmListener decides what follows. "10000" is not
                // greater, so it submits directly.
                if (Double.parseDouble(sumPrice) > 10000.0) {
                    new SimpleCommonDialog(activity, "你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！", "提示", new OrderBkConfirmListener(this)).showSafely();
                    return;
                }
                // Sends the selected ids and the invoice from onActivityResult. Success comes back
                // through showLoading4 and failure through onError.
                presenter.submitInvoice(bkIds, invoice);
                break;
        }
    }
}
