package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityPaymentActivationBinding;
import cn.dratarex.zzh.studyplan.presenter.CardBindPresenter;
import cn.dratarex.zzh.studyplan.view.PlanStatusView;

/**
 * 卡环、集体支付激活
 */
public class PaymentActivationActivity extends BaseActivity<PlanStatusView, CardBindPresenter> implements PlanStatusView {
    /**
     * Entered with "name" set to "card_realte" or "jiti_relate". instance is static so
     * PaymentResultActivity can finish this screen.
     */
    private boolean pending = false;
    public static PaymentActivationActivity instance;
    private ActivityPaymentActivationBinding binding;
    private ImageView bgImage;
    private TextView nameView;
    private RelativeLayout passLayout;
    private TextView infoView;
    private String planType;
    private TrainPlanModel.DataBean.ListBean plan;
    private int userPlanId;
    private int planId;

    @Override
    protected void initListeners() {
        super.initListeners();
        //计划头部
        View headerView = getLayoutInflater().inflate(R.layout.new_headerview_plan_detail, null);
        initHeaderView(headerView);
        binding.headerContainer.addView(headerView);
        //获取数据
        Bundle extras = getIntent().getExtras();
        // Callers must pass extras with "name". planType feeds the String switches here and in
        // onClick, and switching on a null String throws NullPointerException.
        if (extras != null) {
            planType = extras.getString("name");
            userPlanId = extras.getInt("userplanid");
            planId = extras.getInt("planId");
            plan = GsonUtil.getInstance().fromJson(extras.getString("data"), TrainPlanModel.DataBean.ListBean.class);
            // Only group payment changes the layout: it needs no card number or password.
            // card_realte keeps the default layout.
            switch (planType) {
                //集体支付
                case "jiti_relate":
                    binding.titleText.setText("集体支付");
                    binding.cardNumberEdit.setVisibility(View.GONE);
                    binding.cardPasswordEdit.setVisibility(View.GONE);
                    break;
            }
            //刷新计划头部数据
            bindPlanHeader(plan);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new CardBindPresenter(this);
        instance = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.sure_tv:
                // isFastClick drops rapid repeat taps so a bind or reset request is not sent
                // twice.
                if (ClickUtil.isFastClick()) return;
                switch (planType) {
                    case "card_realte":
                        // A card binding uses planId, while group payment uses userPlanId.
                        presenter.bindCard(binding.cardNumberEdit.getText().toString(), binding.cardPasswordEdit.getText().toString(), planId);
                        break;
                    case "jiti_relate":
                        presenter.resetCard(userPlanId);
                        break;
                }
                break;
        }
    }

    private void initHeaderView(View headerView) {
        bgImage = headerView.findViewById(R.id.iv_detail_bg);
        nameView = headerView.findViewById(R.id.tv_plan_name);
        passLayout = headerView.findViewById(R.id.rl_plan_pass);
        // Hides the pass and rl_layout areas. Tapping the info text opens showPlanInfoDialog.
        passLayout.setVisibility(View.GONE);
        infoView = headerView.findViewById(R.id.tv_plan_info);
        infoView.setOnClickListener(new PaymentActivationClickListener(this));
        headerView.findViewById(R.id.rl_layout).setVisibility(View.GONE);
    }

    private void bindPlanHeader(TrainPlanModel.DataBean.ListBean planData) {
        if (planData != null) {
            ImageLoader.loadImage(activity, bgImage, planData.getImg());
            nameView.setText(planData.getPlanName());
        }
    }

    /**
     * Both bounds being "0" means that course category has no requirement, so it is left out of
     * the text.
     */
    private boolean isBothZero(String a, String b) {
        return "0".equals(a) && "0".equals(b);
    }

    final void showPlanInfoDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);
        Dialog dialog = new Dialog(activity, R.style.public_dialog);
        dialogView.findViewById(R.id.rl_left).setOnClickListener(new PaymentActivationDismissListener(this, dialog));
        dialog.setContentView(dialogView);
        dialog.show();
        // The window is read after show(), then resized to full width and 260dp high and pinned to
        // the bottom.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dp2px(260.0F);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams gravityParams = window.getAttributes();
        gravityParams.gravity = Gravity.BOTTOM;
        window.setAttributes(gravityParams);

        TextView planNameText = dialogView.findViewById(R.id.tv_plan_name);
        TextView planPeriodText = dialogView.findViewById(R.id.tv_plan_time);
        TextView planRequireText = dialogView.findViewById(R.id.tv_plan_yaoqiu);
        TextView planDescribeText = dialogView.findViewById(R.id.tv_plan_des);
        planNameText.setText(plan.getPlanName());
        planPeriodText.setText("计划期限：" + plan.getStart() + "——" + plan.getEnd());
        // A studyScore of 0 means the units are 课时; otherwise they are 学分.
        String unitLabel = plan.getStudyScore() == 0 ? "课时" : "学分";
        // configure holds groups of five fields starting at 0 (required), 5 (elective) and 10
        // (free): min count, max count, min units, max units; the fifth field of each group is not
        // read. split drops trailing empty fields, and fewer than 14 pieces throws
        // ArrayIndexOutOfBoundsException. Example: "2;3;10;15;0;0;0;0;0;0;1;2;3;4" with studyScore
        // 0 gives "2-3门必修课（10-15课时）、1-2门免费课（3-4课时）".
        String[] configureParts = plan.getConfigure().split(";");
        String requiredText = isBothZero(configureParts[0], configureParts[1]) ? "" :
                configureParts[0] + "-" + configureParts[1] + "门必修课（" + configureParts[2] + "-" + configureParts[3] + unitLabel + "）";
        String electiveText = isBothZero(configureParts[5], configureParts[6]) ? "" :
                configureParts[5] + "-" + configureParts[6] + "门选修课（" + configureParts[7] + "-" + configureParts[8] + unitLabel + "）";
        String freeText = isBothZero(configureParts[10], configureParts[11]) ? "" :
                configureParts[10] + "-" + configureParts[11] + "门免费课（" + configureParts[12] + "-" + configureParts[13] + unitLabel + "）";
        planRequireText.setText("计划要求：" + requiredText + (TextUtils.isEmpty(requiredText) || TextUtils.isEmpty(electiveText + freeText) ? "" : "、") +
                electiveText + (TextUtils.isEmpty(electiveText) || TextUtils.isEmpty(freeText) ? "" : "、") +
                freeText);
        planDescribeText.setText(plan.getDescribe());
    }

    protected int confirmExit() {
        return R.layout.activity_payment_activation;
    }

    /**
     * Both presenter callbacks open the same result screen, keyed only by planType, and then close
     * this one.
     */
    @Override
    public void showLoadingDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("name", planType);
        startActivityWithBundle(PaymentResultActivity.class, bundle);
        finish();
    }

    @Override
    public void showNetError() {
        Bundle bundle = new Bundle();
        bundle.putString("name", planType);
        startActivityWithBundle(PaymentResultActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
