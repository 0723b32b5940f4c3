package cn.dratarex.zzh.studyplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityPaymentMethodBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import java.util.ArrayList;

/**
 * Offers online, card and group payment. With type 1, payType comes from the "paytype" extra;
 * otherwise it comes from the plan.
 */
public class PaymentMethodActivity extends BaseActivity {
    public static PaymentMethodActivity instance;
    private int type;
    private ActivityPaymentMethodBinding binding;
    private String selectedMethod = "";
    private ArrayList<Integer> selectedIds;
    private int planId;
    private TrainPlanModel.DataBean.ListBean plan;
    private int payType;
    private int userPlanId;
    private Intent intent;

    @Override
    protected void initListeners() {
        super.initListeners();
        intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        // "list" and "userPlanId" are read from the intent, and the rest from the extras bundle,
        // which must not be null.
        selectedIds = intent.getIntegerArrayListExtra("list");
        userPlanId = intent.getIntExtra("userPlanId", 0);
        planId = bundle.getInt("planId");
        type = bundle.getInt("type");
        plan = GsonUtil.getInstance().fromJson(bundle.getString("data"), TrainPlanModel.DataBean.ListBean.class);
        // Outside type 1, "data" must parse to a non-null plan, or getPayType throws.
        if (type == 1) payType = bundle.getInt("paytype");
        else payType = plan.getPayType();
        // 0 shows online only, 1 group only, 2 card only, 4 online and group, 5 online and card, 6
        // card and group. Any other value keeps all three options.
        switch (payType) {
            case 0:
                binding.cardRealte.setVisibility(View.GONE);
                binding.jitiRelate.setVisibility(View.GONE);
                break;
            case 1:
                binding.cardRealte.setVisibility(View.GONE);
                binding.onlineRealte.setVisibility(View.GONE);
                break;
            case 2:
                binding.jitiRelate.setVisibility(View.GONE);
                binding.onlineRealte.setVisibility(View.GONE);
                break;
            case 4:
                binding.cardRealte.setVisibility(View.GONE);
                break;
            case 5:
                binding.jitiRelate.setVisibility(View.GONE);
                break;
            case 6:
                binding.onlineRealte.setVisibility(View.GONE);
                break;
        }
        // With type 1 the online option is shown whatever payType hid.
        if (type == 1) binding.onlineRealte.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        //初始化Databinding
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.titleBar.tvTitle.setText("支付方式");
        instance = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also closes the plan detail screen through its static instance.
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                finish();
                break;
            case R.id.online_realte:
                // Exactly one check icon is shown checked, and selectedMethod records which. It
                // stays empty until the user picks one.
                binding.ivOnlineCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivCardCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivJitiCheck.setImageResource(R.drawable.ic_invoice_check);
                selectedMethod = "online_realte";
                break;
            case R.id.card_realte:
                binding.ivOnlineCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivCardCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivJitiCheck.setImageResource(R.drawable.ic_invoice_check);
                selectedMethod = "card_realte";
                break;
            case R.id.jiti_relate:
                binding.ivOnlineCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivCardCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivJitiCheck.setImageResource(R.drawable.ic_invoice_checked);
                selectedMethod = "jiti_relate";
                break;
            case R.id.sure_tv:
                if (ClickUtil.isFastClick()) return;
                // With no choice made, a tip dialog appears, and its only button closes it.
                if (TextUtils.isEmpty(selectedMethod)) {
                    RegisterDialog dialog = showTipDialog("请选择支付方式!");
                    dialog.getNextButton().setOnClickListener(view -> dialog.cancel());
                    return;
                }
                // 支付流程
                switch (selectedMethod) {
                    case "online_realte":
                        // Type 1 uses planId from the extras and passes 1 as the seventh argument;
                        // otherwise it uses plan.getPlanId() and passes 0.
                        if (type == 1)
                            ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, planId, 0, 0, 1, 1, selectedIds, null);
                        else
                            ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, plan.getPlanId(), 0, 0, 0, 1, selectedIds, null);
                        break;
                    case "card_realte":
                    case "jiti_relate":
                        // These keys must match what PaymentActivationActivity reads, including
                        // the lowercase "userplanid".
                        Bundle bundle = new Bundle();
                        bundle.putString("name", selectedMethod);
                        bundle.putString("data", GsonUtil.getInstance().toJson(plan));
                        bundle.putInt("userplanid", userPlanId);
                        bundle.putInt("planId", planId);
                        startActivityWithBundle(PaymentActivationActivity.class, bundle);
                        break;
                }
                break;
        }
    }

    private RegisterDialog showTipDialog(String tipText) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        // The dialog is shown first and filled in afterwards.
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContent(tipText);
        dialog.hideLeaveButton();
        dialog.setNextText("确定");
        dialog.hideCloseIcon();
        return dialog;
    }

    protected int confirmExit() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
