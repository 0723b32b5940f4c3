/*
 * Drives a checkout screen for four order kinds (class courses, a plan, a test card, a plan
 * rebuy), chosen by the "type" intent extra. The start helpers pack ids into an intent. initViews
 * unpacks them, and initListeners asks PaymentPresenter to load or create the order. The presenter
 * answers through the PaymentView callbacks (showCourseOrder, showPlanCourse, showTestCard,
 * showPrices, showError). Those callbacks set originalPrice, payPrice and the invoice visibility.
 * The shared fields (ids, couponId, invoiceModel, payPrice) then feed buildParams when the order
 * is submitted.
 */
package cn.dratarex.zzh.shopping.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.CourseOrderModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;
import cn.dratarex.zzh.common.model.PlanCourseModel;
import cn.dratarex.zzh.common.model.TestCardDataModel;
import cn.dratarex.zzh.common.model.TestCardModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityShoppingOrderBinding;
import cn.dratarex.zzh.dialog.ChooseCouponsDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.payment.presenter.PaymentPresenter;
import cn.dratarex.zzh.payment.view.PaymentView;
import cn.dratarex.zzh.shopping.adapter.CourseOrderAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShoppingOrderActivity extends BaseActivity<PaymentView, PaymentPresenter> implements PaymentView {

    /**
     * One of the TYPE_* constants. It selects the loading call in initListeners and is also sent
     * as settleType in buildParams.
     */
    private int orderType;
    /**
     * Besides its own key, this value is sent as planId in buildParams, and also as userCardId
     * when userPlanId is 0.
     */
    private int orderId;
    private int planId;
    private int userPlanId;
    private int buyAgainstTrainType;
    /**
     * Values of orderType. The coupon dialog receives them shifted by one, so TYPE_CLASS 0 is sent
     * as 1 and TYPE_PLAN_REBUY 3 as 4.
     */
    public static int TYPE_CLASS = 0, TYPE_PLAN = 1, TYPE_TEST_CARD = 2, TYPE_PLAN_REBUY = 3;
    private int userClassId;
    private int cardId;
    private ArrayList<Integer> courseIds;
    private ArrayList<Integer> shoppingIds;
    /**
     * A value of 0 or less means no coupon is chosen. Only values above 0 are sent as "coupon" or
     * trigger a price reload.
     */
    private int couponId;
    private String invoiceTypeName, openTypeName;
    private ChooseCouponsDialog couponsDialog;
    /**
     * Holds the invoice choices sent on submit. setInvoiceAddress fills in only its address
     * fields. onActivityResult replaces the whole object with the one returned from the invoice
     * screen.
     */
    OrderInvoiceModel invoiceModel = new OrderInvoiceModel();
    /**
     * Set to true once an invoice model comes back and never reset. It decides whether a nonzero
     * price turns isOpen back to 1.
     */
    private boolean hasInvoiceInfo;
    /**
     * The price before any coupon. Clearing the coupon restores payPrice from this value, and
     * showPrices draws it struck through.
     */
    private double originalPrice;
    private int buyAgainst, payWay, needDeleteShopping;
    /**
     * Set from the loaded plan in showPlanCourse. A value of 1 shows the "self" plan label and
     * makes the back key ask for confirmation.
     */
    private int planType;
    private int trainYear, trainType, intelligenceSelect;
    double payPrice;
    boolean fromPlan = false;
    boolean backPlanDetail = false;

    ActivityShoppingOrderBinding binding;
    /**
     * Static handle to the live checkout screen. onDestroy clears it only when it still points at
     * the instance being destroyed, so a newer screen is not cut off by an older one finishing.
     */
    public static ShoppingOrderActivity currentInstance;

    /**
     * Supplies the layout id that initViews passes to DataBindingUtil.setContentView.
     */
    protected int confirmExit() {
        return R.layout.activity_shopping_order;
    }

    /**
     * Inflates the bound layout, reads every extra into the fields, and shows loading until a
     * PaymentView callback dismisses it. None of the four start helpers puts trainYear, trainType
     * or isIntelligenceSelect, so with them these stay 0.
     */
    @Override
    protected void initViews() {
        super.initViews();
        currentInstance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.tvTitle.setText(getString(R.string.confirm_order));
        this.binding.setClick(this);
        this.binding.titleBar.setClick(this);
        showLoading();

        orderType = getIntent().getIntExtra("type", 0);
        planId = getIntent().getIntExtra("planId", 0);
        userPlanId = getIntent().getIntExtra("userPlanId", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        userClassId = getIntent().getIntExtra("userClassId", 0);
        cardId = getIntent().getIntExtra("cardId", 0);
        buyAgainst = getIntent().getIntExtra("buyAgainst", 0);
        payWay = getIntent().getIntExtra("payWay", 0);
        fromPlan = getIntent().getBooleanExtra("fromPlan", false);
        backPlanDetail = getIntent().getBooleanExtra("backPlanDetail", false);
        needDeleteShopping = getIntent().getIntExtra("needDeleteShopping", 0);
        buyAgainstTrainType = getIntent().getIntExtra("buyAgainstTrainType", 0);
        courseIds = getIntent().getIntegerArrayListExtra("courseList");
        shoppingIds = getIntent().getIntegerArrayListExtra("shoppingList");

        binding.layoutIntelligence.setVisibility(View.VISIBLE);
        trainYear = getIntent().getIntExtra("trainYear", 0);
        trainType = getIntent().getIntExtra("trainType", 0);
        intelligenceSelect = getIntent().getIntExtra("isIntelligenceSelect", 0);

        // Rebuy orders hide the invoice tip and replace the invoice hint text.
        if (orderType == TYPE_PLAN_REBUY) {
            binding.layoutInvoiceTip.setVisibility(View.GONE);
            binding.tvInvoiceHint.setText("自订单支付之日起,可在一年内补开发票");
        }
    }

    /**
     * Creates the presenter and starts the load that matches orderType. It depends on the fields
     * that initViews has already read. For TYPE_CLASS and TYPE_PLAN_REBUY, courseIds must be
     * non-null because it is turned into an array.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        presenter = new PaymentPresenter(this, activity);
        ZJApp.isPrivacyAgreed = false;

        if (orderType == TYPE_CLASS) {
            // The province id string is checked for emptiness before Integer.valueOf, so an empty
            // value skips the comparison instead of throwing NumberFormatException.
            if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
                if (planId == 0) {
                    ZJApp.isPrivacyAgreed = true;
                }
            }

            presenter.createOrder(orderType, courseIds.toArray(new Integer[courseIds.size()]), userClassId, buyAgainst, fromPlan, planId);
            if (ZJApp.isRole19())
                binding.layoutRoleTip.setVisibility(View.VISIBLE);
        } else if (orderType == TYPE_PLAN) {
            presenter.loadPlanCourse(orderType, userPlanId, orderId, buyAgainst);
        } else if (orderType == TYPE_TEST_CARD) {
            presenter.loadTestCard(orderType, cardId, buyAgainst);
        } else if (orderType == TYPE_PLAN_REBUY) {
            presenter.createOrder(orderType, courseIds.toArray(new Integer[courseIds.size()]), userClassId, buyAgainst, fromPlan, planId);
        }
        // Requested for every order type, independent of which branch ran above.
        ApiRepository.getInstance().getTypeData(1, new OrderTipCallback(this));
    }

    /**
     * Accepts the invoice result only for request code 1 with result code 2. The invoice type
     * picks a label: 0, 1 or 2 map to personal, company or group. Any other value leaves
     * invoiceTypeName unchanged. Open type 0 is electronic and anything else is paper. Group
     * invoices show the type and name only; the others also show the open type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                invoiceModel = data.getParcelableExtra("invoiceModel");
                if (invoiceModel != null) {
                    hasInvoiceInfo = true;
                    if (invoiceModel.getInvoiceType() == 0)
                        invoiceTypeName = getString(R.string.invoice_personal);
                    else if (invoiceModel.getInvoiceType() == 1)
                        invoiceTypeName = getString(R.string.invoice_company);
                    else if (invoiceModel.getInvoiceType() == 2)
                        invoiceTypeName = getString(R.string.invoice_group);
                    if (invoiceModel.getOpenType() == 0)
                        openTypeName = getString(R.string.electronic_invoice);
                    else
                        openTypeName = getString(R.string.paper_invoice);

                    if (invoiceModel.getInvoiceType() == 2) {
                        binding.tvInvoiceInfo.setText(getString(R.string.group_show, invoiceTypeName,invoiceModel.getInvoName()));
                    } else {
                        binding.tvInvoiceInfo.setText(getString(R.string.not_group_show, invoiceTypeName, openTypeName,invoiceModel.getInvoName()));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    /**
     * For a plan with planType 1, the back key shows a confirmation dialog holding a BackAction
     * instead of closing. All other cases close as usual.
     */
    @Override
    public void onBackPressed() {
        if (planType == 1) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "返回可能会丢失已添加未选择课程，需要重新添加未选择课程，是否返回选择计划列表。", "提示", true, new BackAction(this));
            dialog.show();
        } else
            super.onBackPressed();
    }


    /**
     * Ignores the click when ClickUtil.isFastClick() returns true, then dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvChooseCoupons:
                // Builds the coupon query from the current order ids. planId is always sent as 0
                // here. courseIds must be non-null because it is converted unconditionally.
                Map<String, Object> map = new HashMap<>();
                map.put("orderType", orderType + 1);
                map.put("orderId", orderId);
                map.put("userPlanId", userPlanId);
                map.put("eid", cardId);
                map.put("mBuyAgainst", buyAgainst);
                map.put("isFromPlan", fromPlan ? 1 : 0);
                map.put("planId", 0);
                map.put("courseIds", courseIds.toArray(new Integer[courseIds.size()]));
                couponsDialog = new ChooseCouponsDialog(activity, map);
                couponsDialog.showDialog();
                // Marks the previously chosen coupon so the dialog reopens with it selected.
                couponsDialog.setSelectedCoupon(couponId);
                couponsDialog.setOnCouponSelectedListener((id, money, code) -> {
                    couponsDialog.closeDialog();
                    couponId = id;
                    // A positive id asks the presenter to reprice with that coupon; the new totals
                    // are applied in showPrices. Any other id, or a missing presenter, reverts to
                    // originalPrice and hides the discount views. For example, original 80.0 with
                    // the coupon cleared shows 80.0 again.
                    if (presenter != null && couponId > 0) {
                        presenter.loadCouponPrice(orderType, couponId, buyAgainst, userPlanId, cardId, courseIds != null ? courseIds.toArray(new Integer[courseIds.size()]) : null);
                    } else {
                        payPrice = originalPrice;
                        binding.tvOriginalPrice.setVisibility(View.GONE);
                        binding.tvDiscount.setVisibility(View.GONE);
                        // Same invoice rule as in the load callbacks. A free order forces isOpen
                        // to 0 and hides the invoice row. A paid order restores isOpen only if
                        // invoice details were entered, and the row stays hidden for rebuy orders.
                        if (payPrice == 0) {
                            invoiceModel.setIsOpen(0);
                            binding.layoutInvoice.setVisibility(View.GONE);
                        } else {
                            if (hasInvoiceInfo)
                                invoiceModel.setIsOpen(1);
                            if (orderType == TYPE_PLAN_REBUY) {
                                binding.layoutInvoice.setVisibility(View.GONE);
                            } else {
                                binding.layoutInvoice.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.tvCoupons.setText(getString(R.string.please_choose_coupons));
                        binding.tvPayPrice.setText(getString(R.string.money, payPrice));
                    }
                });
                break;
            case R.id.tvMakeInvoice:
                // Fetches invoice type info before the invoice step, handing the result to
                // InvoiceResultCallback.
                ApiRepository.getInstance().getTypeInfo(1, new InvoiceResultCallback(this));
                break;
            case R.id.tvSubmitOrder:
                //埋点：提交订单
                if (orderType == TYPE_PLAN) {
                    // Analytics is logged only for plan orders. It records whether a coupon and an
                    // invoice are used.
                    Map<String, String> idsMap = new HashMap<>();
                    idsMap.put("是否使用优惠券", couponId > 0 ? "是" : "否");
                    idsMap.put("是否开票", invoiceModel.getIsOpen() == 1 ? "是" : "否");
                    AnalyticsHelper.logEventWithParams(activity, "plan_submmit_order", idsMap);
                }
                //开票金额大于1W的警告提醒
                if (payPrice > 10000 && invoiceModel.getIsOpen() == 1) {
                    // In the over-10000 case, submission waits on the dialog and its PayAction
                    // instead of calling submitOrder directly.
                    SimpleCommonDialog orderCheckDialog = new SimpleCommonDialog(activity, "你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！", "提示", new PayAction(this));
                    orderCheckDialog.showDialog();
                } else {
                    if (presenter != null && invoiceModel != null) {
                        presenter.submitOrder(buildParams(), payPrice, fromPlan, backPlanDetail);
                    }
                }
                break;
        }
    }

    /**
     * Builds the submit payload from the shared fields. Id keys are added only when the id is
     * positive. For example, with userPlanId 0 and orderId 7 the map gets both planId=7 and
     * userCardId=7; with userPlanId 3 and orderId 7 it gets userPlanId=3 and planId=7 only.
     */
    final HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("isOpen", invoiceModel.getIsOpen());
        params.put("settleType", orderType);
        if (userPlanId > 0) params.put("userPlanId", userPlanId);
        if (orderId > 0) params.put("planId", orderId);
        if (userClassId > 0) params.put("userClassId", userClassId);
        if (cardId > 0) params.put("cardId", cardId);
        if (userPlanId == 0) {
            if (orderId > 0) params.put("userCardId", orderId);
        }
        params.put("buyAgainst", buyAgainst);
        // buyAgainstTrainType is sent only when buyAgainst is 1. Only the start helper supplies
        // it; otherwise it reads as 0.
        if (buyAgainst == 1) {
            params.put("buyAgainstTrainType", buyAgainstTrainType);
        }
        // Both lists are put as-is, so a launch without them (for example startWithCourses, which
        // sets no shoppingList) sends null values.
        params.put("classIds", courseIds);
        params.put("shoppingIds", shoppingIds);

        if (couponId > 0) params.put("coupon", couponId);
        params.put("isPlanBuyClass", fromPlan ? 1 : 0);
        params.put("needDeleteShopping", needDeleteShopping);
        // The intelligence fields go out only when both trainYear and intelligenceSelect are
        // nonzero. When they do, isScanCode is always 0.
        if (trainYear != 0 && intelligenceSelect != 0) {
            params.put("isIntelligenceSelect", intelligenceSelect);
            params.put("trainYear", trainYear);
            params.put("trainType", trainType);
            params.put("isScanCode", 0);
        }
        // The invoice fields are added only when isOpen is 1. The load and coupon callbacks force
        // isOpen to 0 when payPrice is 0, so a free order never carries them.
        if (invoiceModel.getIsOpen() == 1) {
            params.put("invoiceType", invoiceModel.getInvoiceType());
            params.put("openType", invoiceModel.getOpenType());
            params.put("address", invoiceModel.getAddress());
            params.put("contacts", invoiceModel.getContacts());
            params.put("tel", invoiceModel.getTel());
            params.put("email", invoiceModel.getEmail());
            params.put("isInfo", invoiceModel.getIsInfo());
            params.put("serviceType", invoiceModel.getServiceType());
            params.put("mark", invoiceModel.getMark());
            params.put("expressName", invoiceModel.getExpressName());
            params.put("expressId", invoiceModel.getExpressId());
            params.put("expressPayType", invoiceModel.getExpressPayType());
            params.put("invoName", invoiceModel.getInvoName());
            params.put("payerNumber", invoiceModel.getPayerNumber());
            params.put("registerAddress", invoiceModel.getRegisterAddress());
            params.put("registerTel", invoiceModel.getRegisterTel());
            params.put("companyBank", invoiceModel.getCompanyBank());
            params.put("companyNumber", invoiceModel.getCompanyNumber());
            params.put("provinceName", invoiceModel.getProvinceName());
            params.put("cityName", invoiceModel.getCityName());
            params.put("areaName", invoiceModel.getAreaName());
            params.put("provinceId", invoiceModel.getProvinceId());
            params.put("cityId", invoiceModel.getCityId());
            params.put("areaId", invoiceModel.getAreaId());

        }

        return params;
    }

    //针对两个值同时为0的情况，滤掉
    private boolean isBothZero(String a, String b) {
        // Matches only the exact text "0" for both values. For example, ("0", "0") gives true,
        // while ("0", "2") or (" 0", "0") give false.
        if ("0".equals(a) && "0".equals(b)) {
            return true;
        }
        return false;
    }

    /**
     * Launches with the ids plus buyAgainstTrainType; fromPlan and backPlanDetail are left at
     * false. This is the only helper that passes buyAgainstTrainType.
     */
    public static void start(Context context, int type, int userPlanId, int orderId, int userClassId, int cardId, int buyAgainst, int needDeleteShopping,int buyAgainstTrainType, ArrayList<Integer> courseIds, ArrayList<Integer> shoppingIds) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("userClassId", userClassId);
        bundle.putInt("cardId", cardId);
        bundle.putInt("buyAgainst", buyAgainst);
        bundle.putInt("needDeleteShopping", needDeleteShopping);
        bundle.putInt("buyAgainstTrainType", buyAgainstTrainType);
        bundle.putIntegerArrayList("courseList", courseIds);
        bundle.putIntegerArrayList("shoppingList", shoppingIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Like start but without buyAgainstTrainType, so buildParams sends 0 for it when buyAgainst is
     * 1.
     */
    public static void startWithoutPlan(Context context, int type, int userPlanId, int orderId, int userClassId, int cardId, int buyAgainst, int needDeleteShopping, ArrayList<Integer> courseIds, ArrayList<Integer> shoppingIds) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("userClassId", userClassId);
        bundle.putInt("cardId", cardId);
        bundle.putInt("buyAgainst", buyAgainst);
        bundle.putInt("needDeleteShopping", needDeleteShopping);
        bundle.putIntegerArrayList("courseList", courseIds);
        bundle.putIntegerArrayList("shoppingList", shoppingIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The only helper that sets planId, fromPlan and backPlanDetail. fromPlan becomes
     * isPlanBuyClass in buildParams and is also forwarded to createOrder and submitOrder.
     */
    public static void startFromPlan(Context context, int type, int userPlanId, int orderId, int userClassId, int cardId, int buyAgainst,
                                     int needDeleteShopping, ArrayList<Integer> courseIds, ArrayList<Integer> shoppingIds, boolean fromPlan, int planId, boolean backPlanDetail) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("userClassId", userClassId);
        bundle.putInt("cardId", cardId);
        bundle.putInt("planId", planId);
        bundle.putInt("buyAgainst", buyAgainst);
        bundle.putBoolean("fromPlan", fromPlan);
        bundle.putBoolean("backPlanDetail", backPlanDetail);
        bundle.putInt("needDeleteShopping", needDeleteShopping);
        bundle.putIntegerArrayList("courseList", courseIds);
        bundle.putIntegerArrayList("shoppingList", shoppingIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes only the type and course list. All ids read as 0 and shoppingList is null.
     */
    public static void startWithCourses(Context context, int type, ArrayList<Integer> courseIds) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putIntegerArrayList("courseList", courseIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showCourseOrder(CourseOrderModel.CourseOrderData data) {
        binding.layoutPlan.layoutPlanContent.setVisibility(View.GONE);
        binding.layoutTestCard.layoutTestCardContent.setVisibility(View.GONE);
        dismissLoading();
        CourseOrderAdapter adapter = new CourseOrderAdapter(data.getClassMap());
        binding.rvCourses.setLayoutManager(new NonScrollLayoutManager(this, activity));
        if (orderType == TYPE_CLASS)
            courseIds = (ArrayList<Integer>) data.getClassIds();
        binding.rvCourses.setNestedScrollingEnabled(false);
        binding.rvCourses.setHasFixedSize(true);
        binding.rvCourses.setFocusable(false);
        binding.rvCourses.setAdapter(adapter);
        binding.tvTotalGoods.setText(getString(R.string.total_goods, data.getClassMap().size()));
        // Adds to originalPrice rather than assigning it, starting from its current value.
        for (int i = 0; i < data.getClassMap().size(); i++) {
            originalPrice += data.getClassMap().get(i).getPrice();
        }
        payPrice = originalPrice;
        binding.tvSubtotal.setText(getString(R.string.money, payPrice));
        binding.tvPayPrice.setText(getString(R.string.money, payPrice));
        if (payPrice == 0) {
            invoiceModel.setIsOpen(0);
            binding.layoutInvoice.setVisibility(View.GONE);
        } else {
            if (hasInvoiceInfo)
                invoiceModel.setIsOpen(1);
            if (orderType == TYPE_PLAN_REBUY) {
                binding.layoutInvoice.setVisibility(View.GONE);
            } else {
                binding.layoutInvoice.setVisibility(View.VISIBLE);
            }
        }
        // Prefills the invoice address from the order data before any invoice is entered.
        setInvoiceAddress(data.getAddress());


        // The server flags removed courses; the dialog is only informational and carries no
        // action.
        if (data.isHasLost()) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(this, "由于您所在的地区课程发生了变化，部分课程已从购物车移除。", "提示", null);
            dialog.show();
        }
    }

    @Override
    public void showPlanCourse(PlanCourseDataModel.PlanCourseData data) {
        dismissLoading();
        binding.rvCourses.setVisibility(View.GONE);
        binding.layoutPlan.layoutPlanContent.setVisibility(View.VISIBLE);
        binding.layoutTestCard.layoutTestCardContent.setVisibility(View.GONE);
        if (data != null) {
            PlanCourseModel course = data.getPlanMap();
            ImageLoader.loadImage(activity, binding.layoutPlan.ivPlanImg, course.getPlanImg());
            planType = course.getPlanType();
            binding.layoutPlan.tvPlanName.setText(course.getPlanName());
            binding.layoutPlan.tvPlanType.setText(getString(course.getPlanType() == 1 ? R.string.plan_type_self : R.string.plan_type_fix));
            // The rule string is split on ";" and must yield at least 14 fields, or indexing
            // throws. Fields 0–3, 5–8 and 10–13 give the min-max count and min-max unit for
            // required, elective and free courses. The unit is 课时 when getStudyScroe() is 0, and
            // 学分 otherwise.
            String planRules = course.getPlanRule();
            if (planRules != null) {
                String planRule = "";
                String[] rules = planRules.split(";");
                String danwei = "课时";
                if (course.getStudyScroe() == 0) {
                    danwei = "课时";
                } else {
                    danwei = "学分";
                }
                // A group is dropped entirely when its count bounds are both "0". For example,
                // "1;2;3;4;x;0;0;…" yields only the required-course text.
                String firstRule = isBothZero(rules[0],rules[1])?"":rules[0] + "-" + rules[1] + "门必修课（" + rules[2] + "-" + rules[3] + danwei + "）";
                String secondRule = isBothZero(rules[5],rules[6])?"":rules[5] + "-" + rules[6] + "门选修课（" + rules[7] + "-" + rules[8] + danwei + "）";
                String thirdRule = isBothZero(rules[10],rules[11])?"":rules[10] + "-" + rules[11] + "门免费课（" + rules[12] + "-" + rules[13] + danwei + "）";

                // A separator goes between two parts only when both are non-empty. For example,
                // with required and free present but elective empty, the result is first + "、" +
                // third. The separator after the first part uses the non-emptiness of second+third
                // combined.
                planRule = firstRule + (TextUtils.isEmpty(firstRule) || TextUtils.isEmpty(secondRule + thirdRule) ? "" : "、")
                        + secondRule + (TextUtils.isEmpty(secondRule) || TextUtils.isEmpty(thirdRule) ? "" : "、")
                        + thirdRule;
                binding.layoutPlan.tvPlanRule.setText(getString(R.string.plan_rule, planRule));
            }
            binding.layoutPlan.tvPlanPrice.setText(getString(R.string.money, course.getPrice()));
            originalPrice = course.getPrice();
            payPrice = course.getPrice();
            binding.tvTotalGoods.setText(getString(R.string.total_goods, 1));
            binding.tvSubtotal.setText("小计：" + getString(R.string.money, originalPrice));
            binding.tvPayPrice.setText(getString(R.string.money, payPrice));
            if (payPrice == 0) {
                invoiceModel.setIsOpen(0);
                binding.layoutInvoice.setVisibility(View.GONE);
            } else {
                if (hasInvoiceInfo)
                    invoiceModel.setIsOpen(1);
                binding.layoutInvoice.setVisibility(View.VISIBLE);
            }
            setInvoiceAddress(data.getAddress());
        }
    }

    @Override
    public void showTestCard(TestCardDataModel.TestCardData data) {
        dismissLoading();
        binding.rvCourses.setVisibility(View.GONE);
        binding.layoutTestCard.layoutTestCardContent.setVisibility(View.VISIBLE);
        binding.layoutPlan.layoutPlanContent.setVisibility(View.GONE);
        if (data != null) {
            TestCardModel testCard = data.getCardMap();
            binding.layoutTestCard.tvCardNumber.setText(testCard.getCardNumber());
            binding.layoutTestCard.tvCardPrice.setText(getString(R.string.money, testCard.getCardPrice()));
            originalPrice = testCard.getCardPrice();
            payPrice = testCard.getCardPrice();
            binding.tvTotalGoods.setText(getString(R.string.total_goods, 1));
            binding.tvSubtotal.setText(getString(R.string.money, originalPrice));
            binding.tvPayPrice.setText(getString(R.string.money, payPrice));
            if (payPrice == 0) {
                invoiceModel.setIsOpen(0);
                binding.layoutInvoice.setVisibility(View.GONE);
            } else {
                if (hasInvoiceInfo)
                    invoiceModel.setIsOpen(1);
                binding.layoutInvoice.setVisibility(View.VISIBLE);
            }
            setInvoiceAddress(data.getAddress());
        }
    }

    @Override
    public void showError(int code, String errorMsg) {
        if (code == 2548) {
            Dialog dialog = new SimpleCommonDialog(this, "由于您所在的地区课程发生了变化，部分课程已从购物车移除。", "提示", new CancelAction(this));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            dismissLoading();
            ToastUtil.postTextToast(errorMsg);
            finish();
        }

    }

    //刷新选择优惠券金额
    @Override
    public void showPrices(double totalPrice, double overMoney, double totalPayPrice, double freeMoney) {
        payPrice = totalPayPrice;
        if (payPrice == 0) {
            invoiceModel.setIsOpen(0);
            binding.layoutInvoice.setVisibility(View.GONE);
        } else {
            if (hasInvoiceInfo)
                invoiceModel.setIsOpen(1);
            if (orderType == TYPE_PLAN_REBUY) {
                binding.layoutInvoice.setVisibility(View.GONE);
            } else {
                binding.layoutInvoice.setVisibility(View.VISIBLE);
            }
        }

        // A positive saving shows the coupon amount, a discount line and the original price struck
        // through. Otherwise the coupon text resets and both extra views hide.
        if (overMoney > 0) {
            binding.tvCoupons.setText(Html.fromHtml(getString(R.string.coupons_money, overMoney)));
            binding.tvDiscount.setVisibility(View.VISIBLE);
            // Two decimal places with at least one integer digit. For example, 12.5 prints as
            // "12.50" and 0.5 as "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            binding.tvDiscount.setText("优惠减" + df.format(overMoney));

            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
            // turned back on right after.
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getString(R.string.money, originalPrice));
        } else {
            binding.tvCoupons.setText("请选择优惠券");
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvDiscount.setVisibility(View.GONE);
        }
        binding.tvPayPrice.setText(getString(R.string.money, payPrice));
        binding.tvSubtotal.setText("小计：" + getString(R.string.money, totalPrice));
    }

    /**
     * Copies only the province/city/area names and ids and the street address into the existing
     * invoiceModel, keeping its other fields. A null argument leaves the model unchanged.
     */
    private void setInvoiceAddress(OrderInvoiceModel data) {
        if (data != null) {
            invoiceModel.setProvinceName(data.getProvinceName());
            invoiceModel.setCityName(data.getCityName());
            invoiceModel.setAreaName(data.getAreaName());
            invoiceModel.setProvinceId(data.getProvinceId());
            invoiceModel.setCityId(data.getCityId());
            invoiceModel.setAreaId(data.getAreaId());
            invoiceModel.setAddress(data.getAddress());
        }
    }


}
