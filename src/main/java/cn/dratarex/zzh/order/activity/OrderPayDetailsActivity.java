/*
 * Shows an order's payment summary, lets the user attach an invoice, and sends the payment request
 * through the presenter. start packs the order number, order id, supplementary invoice id and type
 * into the intent, and initListeners reads them back and asks the presenter for the order detail.
 * showPayDetails then fills the fields that onClick later passes to payOrder: thirdIds, thirdId,
 * userPlanId, couponId, realPrice and the invoice model. onActivityResult can later replace the
 * invoice model with one the user picked. The pay button reads orderInfo, so it depends on
 * showPayDetails having run first.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.base.dialog.MyDialog;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.OrderInfoBean;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityShoppingOrderBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.m.presenter.OrderInvoicePresenter;
import cn.dratarex.zzh.m.view.BKPayView;
import cn.dratarex.zzh.order.adapter.OrderPayAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 订单详情
 */
public class OrderPayDetailsActivity extends BaseActivity<BKPayView, OrderInvoicePresenter> implements BKPayView {

    ActivityShoppingOrderBinding binding;

    OrderInvoiceModel invoiceModel;
    OrderInfoBean orderInfo;
    /**
     * Type taken from the intent (-1 when absent) and sent to payOrder as is; it is separate from
     * orderInfo.getType(), which decides how the items are read.
     */
    int type;
    /**
     * Set, together with userPlanId, only for type-1 orders, from the first item; for other types
     * both stay 0.
     */
    int thirdId;
    int userPlanId;
    private double orderPrice;
    int couponId;
    private double prePrice;
    double realPrice;
    private String invoiceTypeName;
    private String openTypeName;
    String orderNum;
    int orderId;
    int extraFlag = 0;
    /**
     * When this is greater than 0, showPayDetails displays the invoice the server returns; the
     * default is -1 when the extra is missing.
     */
    int suppleInvoiceId;
    /**
     * Filled with one thirdId per item for type-0 orders, and turned into an Integer[] for
     * payOrder.
     */
    ArrayList<Integer> thirdIds = new ArrayList<>();
    private int cardId;
    /**
     * Becomes true when an invoice is shown, whether it came from the server detail or from the
     * picker result.
     */
    private boolean invoiceSelected;


    /**
     * Every extra put here is read in initListeners, and missing int extras fall back to -1 there.
     */
    public static void start(Context context, String orderNum, int orderId, int suppleInvoiceId,  int type) {
        Intent intent = new Intent(context, OrderPayDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        bundle.putInt("type", type);
        bundle.putInt("orderId", orderId);
        bundle.putInt("suppleInvoiceId", suppleInvoiceId);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    protected int confirmExit() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initListeners() {
        suppleInvoiceId = getIntent().getIntExtra("suppleInvoiceId", -1);
        orderId = getIntent().getIntExtra("orderId", -1);
        type = getIntent().getIntExtra("type", -1);
        orderNum = getIntent().getStringExtra("orderNum");
        presenter = new OrderInvoicePresenter(this, activity);
        presenter.loadOrderDetail(orderNum);
        // The flag is reset each time the screen opens; it is set to true only for type-0 orders
        // whose stored sheng id parses to 19.
        ZJApp.isPrivacyAgreed = false;

        if (type == 0) {
            if (!TextUtils.isEmpty(AccountPrefs.getShengId()) &&
                    Integer.valueOf(AccountPrefs.getShengId()) == 19) {
                ZJApp.isPrivacyAgreed = true;
            }
        }

        ApiRepository.getInstance().getTypeData(1, new OrderPayDetailsCallback(this));
    }

    @Override
    protected void initViews() {

        // The binding must exist before showPayDetails writes to it; the layout id comes from
        // confirmExit.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClick(this);
        binding.includeTitle.setClick(this);
        binding.includeTitle.tvTitle.setText(getString(R.string.order_my));
        binding.tvSubmitOrder.setText(getString(R.string.go_pay));
        binding.includeHeader.layoutContent.setVisibility(View.GONE);
        binding.includeFooter.layoutContent.setVisibility(View.GONE);
        // The loading state stays until showPayDetails calls dismissLoading.
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1 and result code 2 is read for an "invoiceModel" extra.
        // Setting isOpen to 1 on the order makes an amount above 10000 show the review notice when
        // paying.
        if (requestCode == 1 && resultCode == 2) {
            invoiceModel = data.getParcelableExtra("invoiceModel");
            if (invoiceModel != null) {
                invoiceSelected = true;
                orderInfo.setIsOpen(1);
                // 发票抬头名称
                if (invoiceModel.getInvoiceType() == 0) {
                    invoiceTypeName = getString(R.string.invoice_personal);
                } else if (invoiceModel.getInvoiceType() == 1) {
                    invoiceTypeName = getString(R.string.invoice_company);
                } else if (invoiceModel.getInvoiceType() == 2) {
                    invoiceTypeName = getString(R.string.invoice_group);
                }

                // Open type 0 means an electronic invoice, and any other value means paper. An
                // invoice type outside 0–2 keeps the previous invoiceTypeName.
                if (invoiceModel.getOpenType() == 0) {
                    openTypeName = getString(R.string.electronic_invoice);
                } else {
                    openTypeName = getString(R.string.paper_invoice);
                }
                // The group format leaves out the open type and shows only the type name and the
                // invoice name.
                if (invoiceModel.getInvoiceType() == 2) {
                    binding.tvInvoiceInfo.setText(getString(R.string.group_show, invoiceTypeName, invoiceModel.getInvoName()));
                } else {
                    binding.tvInvoiceInfo.setText(getString(R.string.not_group_show, invoiceTypeName, openTypeName, invoiceModel.getInvoName()));
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSubmitOrder) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Example: with realPrice 12000 and isOpen 1, a notice dialog wired to
            // PaySubmitListener is shown instead of paying. With isOpen 0, or with exactly 10000
            // (the check is strict), payOrder is called directly.
            if (orderInfo.getRealyPrice() > 10000) {
                if(orderInfo.getIsOpen()==1){
                    new SimpleCommonDialog(activity, "你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！", "提示", new PaySubmitListener(this)).showSafely();
                }else{
                    // For orders that are not type 0, thirdIds stays empty, so an empty array is
                    // sent.
                    if (null != presenter && null != orderInfo)

                        ((OrderInvoicePresenter) presenter).payOrder(orderNum, orderId,
                                suppleInvoiceId, orderInfo.getIsOpen(), type, userPlanId, thirdId, extraFlag,
                                thirdIds != null ? thirdIds.toArray(new Integer[thirdIds.size()]) : null, realPrice, couponId, invoiceModel);
                }

            }else{
                if (null != presenter && null != orderInfo)

                    ((OrderInvoicePresenter) presenter).payOrder(orderNum, orderId,
                            suppleInvoiceId, orderInfo.getIsOpen(), type, userPlanId, thirdId, extraFlag,
                            thirdIds != null ? thirdIds.toArray(new Integer[thirdIds.size()]) : null, realPrice, couponId, invoiceModel);
            }


        } else if (id == R.id.tvMakeInvoice) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // The invoice button only sends a getTypeInfo(1) request, and InvoiceCheckCallback
            // handles the reply.
            ApiRepository.getInstance().getTypeInfo(1, new InvoiceCheckCallback(this));
        }

    }


    @Override
    public void showLoading4() {

    }

    @Override
    public void showBkDetails(BKDetailsModel.DataBean bean) {

    }

    @Override
    public void onError(String errorMsg,int errorCode) {
        // The dialog cannot be dismissed by back or by an outside touch; only its confirm button,
        // wired to BackClickListener, reacts.
        MyDialog dialog = new MyDialog(activity);
        dialog.show();
        dialog.getSureView().setOnClickListener(new BackClickListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getContentView().setText(errorMsg);
    }

    @Override
    public void showPayDetails(OrderPayDetails.DataBean bean) {
        OrderInfoBean orderInfo= bean.getOrderInfo();
        this.orderInfo = orderInfo;
        // The server's invoice replaces any invoice picked earlier through onActivityResult.
        invoiceModel = bean.getInvoiceInfo();

        List<OrderInfoBean> items=bean.getResultList();
        if (items != null)
        for (OrderInfoBean item : items) {
            // Each row item is given the order-level type before being handed to the adapter.
            item.setType(orderInfo.getType());
        }
        OrderPayAdapter adapter = new OrderPayAdapter(items);
        binding.rvGoods.setAdapter(adapter);
        binding.rvGoods.setLayoutManager(new NonScrollLayoutManager2(this, activity));
        binding.rvGoods.setNestedScrollingEnabled(false);
        binding.rvGoods.setHasFixedSize(true);
        binding.rvGoods.setFocusable(false);

        if (items != null) {
            // Type 0 collects every item's thirdId, type 1 takes thirdId and userPlanId from the
            // first item, and type 2 takes only the first item's cardId.
            if (orderInfo.getType() == 0) {
                for (int i = 0; i < items.size(); i++) {
                    thirdIds.add(items.get(i).getThirdId());
                }
                if (ZJApp.isRole19())
                    binding.layoutRoleTip.setVisibility(View.VISIBLE);
            } else if (orderInfo.getType() == 1) {
                thirdId = items.get(0).getThirdId();
                userPlanId = items.get(0).getUserPlanId();
            } else if (orderInfo.getType() == 2) {
                cardId = items.get(0).getCardId();
            }
        }
        orderPrice = orderInfo.getOrderPrice();
        binding.tvSubtotal.setText("小计：" + getString(R.string.money, orderPrice));
        couponId = orderInfo.getCouponId();
        prePrice = orderInfo.getPrePrice();
        realPrice = orderInfo.getRealyPrice();
        // A real price of exactly 0 hides the payment-method section.
        if (realPrice == 0) {
            binding.layoutPayWay.setVisibility(View.GONE);
        } else {
            binding.layoutPayWay.setVisibility(View.VISIBLE);
        }
        // The coupon block is hidden only when there is neither a discount nor a coupon id.
        // Example: prePrice 5 shows "优惠减5.00", because the "#0.00" format keeps two decimals, and
        // the original price is shown struck through.
        if (prePrice <= 0 && couponId == 0) {
            binding.layoutCoupon.setVisibility(View.GONE);
        } else {
            binding.tvNoCoupon.setVisibility(View.GONE);
            binding.tvCouponMoney.setText(Html.fromHtml(getString(R.string.coupons_money, prePrice)));
            binding.tvDiscount.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#0.00");
            binding.tvDiscount.setText("优惠减" + df.format(prePrice));
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getString(R.string.money, orderPrice));
        }
        binding.tvRealPrice.setText(getString(R.string.money, realPrice));
        binding.tvGoodsCount.setText(getString(R.string.total_goods, items != null ? items.size() : 0));
        // The order number view is made visible only for a non-empty number, but its text is set
        // either way.
        if (!EmptyViewUtil.isEmpty(orderInfo.getOrderNumber())) {
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
        }
        binding.tvOrderNumber.setText(getString(R.string.order, orderInfo.getOrderNumber()));


        // A server invoice is displayed only for a supplementary invoice flow; otherwise
        // invoiceSelected is false even when invoiceModel is not null.
        if (invoiceModel != null && suppleInvoiceId > 0) {
            // 发票抬头名称
            if (invoiceModel.getInvoiceType() == 0) {
                invoiceTypeName = getString(R.string.invoice_personal);
            } else if (invoiceModel.getInvoiceType() == 1) {
                invoiceTypeName = getString(R.string.invoice_company);
            } else if (invoiceModel.getInvoiceType() == 2) {
                invoiceTypeName = getString(R.string.invoice_group);
            }

            if (invoiceModel.getOpenType() == 0) {
                openTypeName = getString(R.string.electronic_invoice);
            } else {
                openTypeName = getString(R.string.paper_invoice);
            }
            if (invoiceModel.getInvoiceType() == 2) {
                binding.tvInvoiceInfo.setText(getString(R.string.group_show, invoiceTypeName, invoiceModel.getInvoName()));
            } else {
                binding.tvInvoiceInfo.setText(getString(R.string.not_group_show, invoiceTypeName, openTypeName, invoiceModel.getInvoName()));
            }
            invoiceSelected = true;
        } else {
            invoiceSelected = false;
        }
        dismissLoading();
    }
}
