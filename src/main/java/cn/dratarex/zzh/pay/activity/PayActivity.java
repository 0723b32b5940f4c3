/*
 * Payment-method picker for an order. startPayActivity passes the type, order number, amount and
 * plan flags. initViews reads them, closes earlier screens, shows the amount and starts a
 * countdown. Row taps set payWay (0 Alipay, 1 WeChat, 2 UnionPay, 3 the rl_unit_pay option), and
 * tvConfirmPay hands the order number to the matching PayPresenter method. Results come back as a
 * PayEvent over EventBus, which leads to PaySuccessActivity or back to the order list;
 * onActivityResult turns the UnionPay result into one. The rl_unit_pay path ends in onPaySuccess.
 * The static instance lets other screens close this one through ActivityStack.
 */
package cn.dratarex.zzh.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.CountDownHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityPayBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.event.PayEvent;
import cn.dratarex.zzh.pay.presenter.PayPresenter;
import cn.dratarex.zzh.pay.view.PayView;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.activity.AddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.weijian.activity.WeijianOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayView, PayPresenter> implements PayView {

    /**
     * Set in initViews. It is cleared in onDestroy only while it still points to this object, so
     * destroying an older PayActivity does not wipe a newer one's reference.
     */
    public static PayActivity instance;

    /**
     * The type controls how the screen exits. Type 4 just finishes. Type 3 skips reopening the
     * order list. Type 1 also logs plan analytics events.
     */
    public static void startPayActivity(Context context, int type, String orderNumber, double money, boolean fromPlan, boolean backPlanDetail) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, PayActivity.class);
        bundle.putInt("type", type);
        bundle.putString("orderNumber", orderNumber);
        bundle.putDouble("money", money);
        bundle.putBoolean("fromPlan", fromPlan);
        bundle.putBoolean("backPlanDetail", backPlanDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    protected int confirmExit() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        presenter = new PayPresenter(this, activity);
    }

    ActivityPayBinding binding;
    private double money;
    private boolean fromPlan;
    private boolean backPlanDetail;
    /**
     * Comes from the "type" extra and defaults to 0 when absent, which none of the type-specific
     * branches match.
     */
    int payType;

    @Override
    protected void initViews() {
        super.initViews();
        // Plan-detail and shopping-order screens are closed on entry, so leaving this screen never
        // returns to them.
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
        // Published before the layout is set, so other screens can close this activity as soon as
        // initViews has run.
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClick(this);
        binding.titleBar.setClick(this);
        binding.titleBar.tvTitle.setText(getString(R.string.pay_style));
        // Missing extras fall back to type 0, amount 0 and both flags false. A missing order
        // number stays null and is passed on as is.
        payType = getIntent().getIntExtra("type", 0);
        fromPlan = getIntent().getBooleanExtra("fromPlan", false);
        backPlanDetail = getIntent().getBooleanExtra("backPlanDetail", false);
        orderNumber = getIntent().getStringExtra("orderNumber");
        money = getIntent().getDoubleExtra("money", 0);
        binding.tvMoney.setText(getString(R.string.money, money));
        // Countdown ticks go to PayCountdownListener through timerCallback. That field is
        // initialised at declaration, before initViews runs, so it is ready here. The timer is
        // cancelled when payment is confirmed or the activity is destroyed.
        countDownTimer = new CountDownHelper(CountDownHelper.defaultIntervalSeconds, 180, timerCallback);
        countDownTimer.start();
        // The payment options inside optionalPayLayout are revealed only when the privacy flag is
        // set. Otherwise only the rows outside that layout can be chosen.
        if (ZJApp.isPrivacyAgreed) {
            binding.optionalPayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts at 0, the Alipay branch of tvConfirmPay, until another row is tapped. Each row
     * handler overwrites it together with the check icons.
     */
    private int payWay;
    private String orderNumber;
    private CountDownHelper countDownTimer;
    private CountDownHelper.CountDownListener timerCallback = new PayCountdownListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only handled while the UnionPay option (payWay 2) is selected. The
        // "pay_result" text maps to a case-insensitive outcome: "success" becomes paid, "cancel"
        // becomes cancelled, and any other value becomes failed.
        if (data != null && data.getExtras() != null && payWay == 2) {
            String msg = data.getExtras().getString("pay_result");
            PayEvent payEvent = new PayEvent("union");
            if (msg.equalsIgnoreCase("success")) {
                payEvent.setPaySuccess(true);
                msg = "支付成功";
            } else if (msg.equalsIgnoreCase("cancel")) {
                payEvent.setPaySuccess(false);
                msg = "支付已取消";
            } else {
                payEvent.setPaySuccess(false);
                msg = "支付失败";
            }
            payEvent.setMessage(msg);
            showToast(msg);
            // Both toasts and the posted event use the replaced, localised message. The event is
            // delivered to payEvent in this same activity, which then navigates.
            EventBus.getDefault().post(payEvent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if (payType == 4) {
                    finish();
                } else {
                    // For every type except 4, the order, plan-tab, add-course, training
                    // add-course and shopping-order screens are closed. A fresh OrderActivity is
                    // then opened unless the type is 3.
                    ActivityStack.getInstance().finishActivity(OrderActivity.instance);
                    ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                    ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                    ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                    if (payType != 3) {
                        launchActivity(OrderActivity.class);
                    }
                    if (payType == 1) {
                        AnalyticsHelper.logEvent(activity, "plan_pay_way_close");
                    }
                    finish();
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                    // The break sits inside the else, so only type 4 reaches the Alipay case below
                    // after finishing.
                    break;
                }
                // type 4 falls through and resets the selection to Alipay
            case R.id.rl_alipay:
                payWay = 0;
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivUnitPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivWxPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayTip.setVisibility(View.GONE);
                binding.tvConfirmPay.setText("确认支付");
                break;
            case R.id.rl_wx_pay:
                payWay = 1;
                binding.ivWxPayCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivUnitPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayTip.setVisibility(View.GONE);
                binding.tvConfirmPay.setText("确认支付");
                break;
            case R.id.rl_unit_pay:
                payWay = 3;
                binding.ivUnitPayCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivWxPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayTip.setVisibility(View.VISIBLE);
                binding.tvConfirmPay.setText("提交线下支付");
                break;
            case R.id.tvConfirmPay:
                //计划学习支付
                if (payType == 1) {
                    AnalyticsHelper.logEvent(activity, "plan_pay_way");
                }
                // The plan analytics event is logged before the fast-click check, so it fires even
                // for taps that return here.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The countdown stops once a request is sent. The loading indicator stays up until
                // a result path such as payEvent or onPaySuccess dismisses it.
                countDownTimer.cancel();
                showLoading();
                if (payWay == 0) {
                    presenter.loadPayOrder(payType, orderNumber);
                } else if (payWay == 1) {
                    presenter.loadWxOrderInfo(orderNumber);
                } else if (payWay == 2) {
                    presenter.payByUnionPay(orderNumber);
                } else if (payWay == 3) {
                    // The rl_unit_pay option does not start a payment here. It calls
                    // queryPayResult with the order number instead.
                    presenter.queryPayResult(orderNumber);
                }
                break;
            case R.id.rl_union_pay:
                payWay = 2;
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivWxPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnitPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayTip.setVisibility(View.GONE);
                binding.tvConfirmPay.setText("确认支付");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // The timer is cancelled and dropped so no countdown callback reaches a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the ivBack branch of onClick and consumes the key in both branches. Type 4 only
        // finishes here and does not reset the selection.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payType == 4) {
                finish();
                return true;
            } else {
                ActivityStack.getInstance().finishActivity(OrderActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                // Unlike ivBack, the back key also closes WeijianOrderActivity.
                ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                if (payType != 3) {
                    launchActivity(OrderActivity.class);
                }
                if (payType == 1) {
                    AnalyticsHelper.logEvent(activity, "plan_pay_way_close");
                }
                finish();
                EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        // The plan-tab screen is closed on every result, success or failure.
        ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
        if (payEvent.isPaySuccess()) {
            // The success analytics event is logged only for type 1. The failure event below is
            // logged for every type except 4.
            if (payType == 1) {
                Map<String, String> params = new HashMap<>();
                params.put("支付结果", "支付成功");
                AnalyticsHelper.logEventWithParams(activity, "plan_sure_pay", params);
            }
            showLoading();
            // After a 500 ms delay, PaySuccessActivity opens with the plan flags and type. The
            // Handler is created on the main thread, because this subscriber runs in MAIN mode.
            // The posted runnable is not removed when finish() below runs first, so the success
            // screen still opens.
            new Handler().postDelayed(() -> {
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromPlan", fromPlan);
                bundle.putInt("type", payType);
                bundle.putBoolean("backPlanDetail", backPlanDetail);
                startActivityWithBundle(PaySuccessActivity.class, bundle);
            }, 500);
        } else {
            dismissLoading();
            // A type 4 failure just closes this screen, with no analytics, no event and no order
            // list.
            if (payType == 4) {
                finish();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("支付结果", "支付失败");
            AnalyticsHelper.logEventWithParams(activity, "plan_sure_pay", params);
            // On failure, the shopping screens are closed and CLOSE_SHOPPING is posted. The old
            // order list is replaced by a fresh one unless the type is 3, and then the failure
            // message is toasted.
            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
            EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
            ActivityStack.getInstance().finishActivity(OrderActivity.instance);
            if (payType != 3) {
                launchActivity(OrderActivity.class);
            }
            finish();
            ToastUtil.postTextToast(payEvent.getMessage());
        }
        // Reached on success and on any failure except type 4. The failure branch has already
        // called finish() once.
        finish();
    }


    @Override
    public void onPaySuccess() {
        // Hides the loading indicator shown by tvConfirmPay, then opens the submission
        // confirmation screen, which in turn closes this activity through instance.
        dismissLoading();
        CourseUnitSubmitSuccessActivity.start(activity);
    }

}
