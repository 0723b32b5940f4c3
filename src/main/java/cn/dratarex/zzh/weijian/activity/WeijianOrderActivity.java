/*
 * Confirms an order for one or more projects, shows prices with coupon and mass discounts,
 * collects invoice details and submits. start passes the project ids. initListeners asks
 * WeiJianOrderPresenter for order info, and showOrder stores the projects, collects user plan ids
 * and requests the coupon list. showBounds redraws every price label whenever the presenter
 * reports prices, and picking a coupon asks the presenter to price the order again. The invoice
 * result fills invoiceModel, which submit sends together with the coupon id and the current
 * payPrice.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeiJianOrderBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityWeijianOrderBinding;
import cn.dratarex.zzh.dialog.ChooseCouponsDialog;
import cn.dratarex.zzh.weijian.adapter.WeijianOrderAdapter;
import cn.dratarex.zzh.weijian.presenter.WeiJianOrderPresenter;
import cn.dratarex.zzh.weijian.view.WeijianOrderView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeijianOrderActivity extends BaseActivity<WeijianOrderView,
		WeiJianOrderPresenter> implements WeijianOrderView {
	/**
	 * Points to the most recently built order screen, assigned in initViews.
	 */
	public static WeijianOrderActivity  instance;
	ActivityWeijianOrderBinding binding;

	@Override
	protected void initListeners() {
		super.initListeners();
		// pids comes from the extra written by start, and the order info request uses it.
		presenter = new WeiJianOrderPresenter(this, activity);
		pids= getIntent().getIntegerArrayListExtra("pids");
		presenter.loadOrderInfo(pids);
	}

	@Override
	protected void initViews() {
		super.initViews();
		instance=this;
		binding = DataBindingUtil.setContentView(activity, confirmExit());
		binding.titleBar.tvTitle.setText(getString(R.string.confirm_order));
		binding.setOnClickListener(this);
		binding.titleBar.setOnClickListener(this);
		ZJApp.isPrivacyAgreed = false;
		showLoading();
		// Starts empty; showOrder installs the projects.
		orderAdapter = new WeijianOrderAdapter(null);
		binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
		binding.rvOrder.setAdapter(orderAdapter);
		binding.llCoupons.setVisibility(View.VISIBLE);
	}
	/**
	 * Used when there is no discount: payPrice becomes totalPrice and the original-price and
	 * discount labels are hidden. projects must already be set, as its size is shown.
	 */
	private void showDefaultPrice(){
		payPrice=totalPrice;
		binding.tvSubtotal.setText("小计："+getString(R.string.money,payPrice));
		binding.tvPayPrice.setText(getString(R.string.money,payPrice));
		binding.tvTotalGoods.setText(getString(R.string.total_goods, projects.size()));
		binding.tvOriginalPrice.setVisibility(View.GONE);
		binding.tvDiscount.setVisibility(View.GONE);
	}

	protected int confirmExit() {
		return R.layout.activity_weijian_order;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 with result 2 is handled, and data must carry an invoiceModel parcel.
		if (requestCode==1&&resultCode==2){
			invoiceModel=data.getParcelableExtra("invoiceModel");
			if (invoiceModel!=null){
				hasInvoice=true;
				// Invoice types 0, 1 and 2 map to personal, company and group labels; any other
				// value keeps the previous label text.
				if (invoiceModel.getInvoiceType()==0){//个人
					invoiceTypeText=getString(R.string.invoice_personal);
				}else if (invoiceModel.getInvoiceType()==1){//企业
					invoiceTypeText=getString(R.string.invoice_company);
				}else if (invoiceModel.getInvoiceType()==2){//团体
					invoiceTypeText=getString(R.string.invoice_group);
				}
				if (invoiceModel.getOpenType()==0){
					openTypeText=getString(R.string.electronic_invoice);
				}else{
					openTypeText=getString(R.string.paper_invoice);
				}
				// Group invoices show the type and name only; other types also show the electronic
				// or paper label.
				if (invoiceModel.getInvoiceType()==2){
					binding.tvInvoiceInfo.setText(getString(R.string.group_show, invoiceTypeText, invoiceModel.getInvoName()));
				}else {
					binding.tvInvoiceInfo.setText(getString(R.string.not_group_show, invoiceTypeText, openTypeText,
							invoiceModel.getInvoName()));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Ignores taps that ClickUtil reports as too fast, so one order is not submitted twice.
		if(ClickUtil.isFastClick()){
			return;
		}
		switch (v.getId()) {
			case R.id.ivBack:
				onBackPressed();
				break;
			case R.id.tvMakeInvoice://去开发票
				ApiRepository.getInstance().getTypeInfo(1, new InvoiceOrderCallback(this));
				break;
			case R.id.tvSubmitOrder://提交订单
				// payPrice is whatever showBounds or showDefaultPrice last set; the invoice open
				// flag comes from invoiceModel.
				presenter.submitOrder(invoiceModel.getIsOpen(), userPlanIds, couponId,  payPrice,invoiceModel);
				break;

			case R.id.tvChooseCoupons://选择优惠券
				Map map = new HashMap();
				map.put("orderType", 5);
				map.put("pid",pids );
				map.put("userPlanIds",userPlanIds );
				// Same order type 5, project ids and user plan ids as requestCouponList.
				couponsDialog = new ChooseCouponsDialog(activity,map);
				couponsDialog.showSafely();
				// Reselects the coupon picked last time, using its stored list position.
				couponsDialog.setSelectedCoupon(couponPosition);
				couponsDialog.setOnCouponSelectedListener((position, couponId, coupPrice) -> {
					couponsDialog.closeDialog();
					// this. is needed because the lambda parameter couponId hides the field. The
					// stored id and position are then used for repricing and for the next time the
					// dialog opens.
					this.couponId = couponId;
					couponPosition = position;
					presenter.loadCouponPrice(1, this.couponId,userPlanIds);
				});
				break;
			default:
				break;
		}
	}
	/**
	 * Builds the intent whose pids extra initListeners reads.
	 */
	public static void start(Context context, ArrayList<Integer> pids) {
		Intent intent = new Intent(context, WeijianOrderActivity.class);
		Bundle bundle = new Bundle();
		bundle.putIntegerArrayList("pids", pids);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	@Override
	public void showStatus(int status, String msg) {
		dismissLoading();
		ToastUtil.postTextToast(msg);
		finish();
	}
	@Override
	public void showOrder(WeiJianOrderBean result) {
		// Each project's user plan id is appended to userPlanIds, which the coupon, price and
		// submit requests send.
		projects = result.getList();
		for (WeiJianListBean p:projects
			 ) {
			userPlanIds.add(p.getUserPlanId());
		}
		orderAdapter.setNewData(projects);
		// Requested only after userPlanIds is filled, since the request includes those ids.
		requestCouponList();
	}

	@Override
	public void showBounds(double oldPrice, double couponsPrice,
						   double payPrice, double massPriceForJson) {
		// Coupon price and pay price both zero is treated as no discount: oldPrice becomes the pay
		// price through showDefaultPrice.
		if (couponsPrice == 0 && payPrice == 0) {
			this.totalPrice = oldPrice;
			showDefaultPrice();
		}else {
			this.payPrice = payPrice;
			this.totalPrice = oldPrice;
			// A fully covered order turns the invoice off and hides its row. Otherwise the row
			// comes back, and an invoice chosen earlier is switched back on.
			if (this.payPrice==0){//减免了全部金额
				invoiceModel.setIsOpen(0);
				binding.llInvoice.setVisibility(View.GONE);
			}else{
				if (hasInvoice){
					invoiceModel.setIsOpen(1);
				}
				binding.llInvoice.setVisibility(View.VISIBLE);
			}
			// Example: oldPrice 200, coupons 30, mass 20 and pay 150 show the coupon amount 30, a
			// mass row of ¥20.00, a discount of 50.00 and a struck-through 200.
			if (this.payPrice < this.totalPrice) {
				if (couponsPrice > 0) {
					binding.tvChooseCoupons.setText(Html.fromHtml(getString(R.string.coupons_money, couponsPrice)));
				} else {
					binding.tvChooseCoupons.setText("请选择优惠券");
				}
				if (massPriceForJson > 0) {
					binding.llMassDiscount.setVisibility(View.VISIBLE);
					binding.tvMassDiscount.setText("￥" + new DecimalFormat("#0.00").format(massPriceForJson));
				} else {
					binding.llMassDiscount.setVisibility(View.GONE);
				}
				// Discount and original-price labels appear only when the two discounts add up to
				// more than zero.
				double total = couponsPrice + massPriceForJson;
				if (total > 0) {
					binding.tvDiscount.setVisibility(View.VISIBLE);
					binding.tvDiscount.setText("优惠减" + new DecimalFormat("#0.00").format(total));
					binding.tvOriginalPrice.setVisibility(View.VISIBLE);
					binding.tvOriginalPrice.setText(getString(R.string.money, oldPrice));
					// setFlags replaces all paint flags with strike-through, so anti-aliasing is
					// turned back on right after.
					binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					binding.tvOriginalPrice.getPaint().setAntiAlias(true);
				}
			} else {
				// Pay price not below the total: every discount label is hidden.
				binding.tvChooseCoupons.setText("请选择优惠券");
				binding.tvOriginalPrice.setVisibility(View.GONE);
				binding.tvDiscount.setVisibility(View.GONE);
				binding.llMassDiscount.setVisibility(View.GONE);
			}
			binding.tvPayPrice.setText(getString(R.string.money, this.payPrice));
			// Subtotal shows oldPrice, while the pay label above shows the discounted amount.
			binding.tvSubtotal.setText("小计："+getString(R.string.money,  oldPrice));
			binding.tvTotalGoods.setText(getString(R.string.total_goods, projects.size()));
		}
	}
	/**
	 * List position of the chosen coupon, 0 until one is picked; it is passed back to the dialog.
	 */
	int couponPosition;

	/**
	 * Chosen coupon id, 0 until one is picked; it is sent with the price and submit requests.
	 */
	int couponId;
	/***
	 * 优惠券弹框
	 */
	private ChooseCouponsDialog couponsDialog;
	/**
	 * 适配器
	 */
	private WeijianOrderAdapter orderAdapter;

	private List<WeiJianListBean> projects;
	/**
	 * Price before discounts, as last reported to showBounds.
	 */
	private double totalPrice;
	/**
	 * Amount sent on submit; it equals totalPrice after showDefaultPrice.
	 */
	private double payPrice;
	/**
	 * Starts as a new model so submit can read its open flag before any invoice is chosen;
	 * onActivityResult replaces it.
	 */
	OrderInvoiceModel invoiceModel=new OrderInvoiceModel();
	private String invoiceTypeText;
	private String openTypeText;
	/**
	 * Set when an invoice result arrives. It lets showBounds switch the invoice back on once
	 * payPrice is non-zero again.
	 */
	private boolean hasInvoice;

	/**
	 * Coupon request with order type 5, the project ids and the user plan ids; CouponListCallback
	 * receives this activity.
	 */
	private void requestCouponList() {
		Map map = new HashMap();
		map.put("orderType", 5);
		map.put("pid",pids );
		map.put("userPlanIds",userPlanIds );
		ApiRepository.getInstance().getOrderCoupons(map, new CouponListCallback(this));
	}

	/**
	 * Project ids from the start intent, sent with the order info and coupon requests.
	 */
	private ArrayList<Integer> pids;
	/**
	 * Filled by showOrder, one entry per project in the order.
	 */
	List<Integer> userPlanIds=new ArrayList<>();

}
