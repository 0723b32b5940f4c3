package cn.dratarex.zzh.studyplan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.databinding.ActivityPaymentResultBinding;
import cn.dratarex.zzh.studyplan.StudyPlanActivity;

public class PaymentResultActivity extends BaseActivity {
    private String planType;
    private ActivityPaymentResultBinding binding;

    @Override
    protected void initListeners() {
        super.initListeners();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            planType = extras.getString("name");
            // A card payment shows activation success, and group payment shows that the request
            // awaits review. Any other value keeps the layout defaults.
            switch (planType) {
                case "card_realte":
                    binding.titleBar.tvTitle.setText("卡号激活");
                    binding.sureTv.setText("前往我的计划");
                    binding.resultText.setTextSize(16);
                    binding.resultText.setText("该计划激活成功");
                    binding.resultImage.setImageResource(R.mipmap.card_pay_img);
                    binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.color_66));
                    break;
                case "jiti_relate":
                    binding.titleBar.tvTitle.setText("集体支付");
                    binding.sureTv.setText("确定");
                    binding.resultText.setTextSize(13);
                    binding.resultImage.setImageResource(R.mipmap.jiti_pay_img);
                    binding.resultText.setText("集体支付申请已发送单位管理员审核,\n请注意查看审核结果!");
                    binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.color_99));
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, then finishFlow closes the rest of the payment
        // chain.
        super.onBackPressed();
        finishFlow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finishFlow();
                break;
            case R.id.sure_tv:
                finishFlow();
                break;
        }
    }

    private void finishFlow() {
        // Closes every screen in the payment chain through its static instance. Only a card
        // payment then opens StudyPlanActivity, matching its "前往我的计划" button. A null planType
        // throws here, and any other value closes nothing.
        switch (planType) {
            case "card_realte":
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentActivationActivity.instance);
                ActivityStack.getInstance().finishActivity(PlanCourseDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                launchActivity(StudyPlanActivity.class);
                finish();
                break;
            case "jiti_relate":
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentActivationActivity.instance);
                ActivityStack.getInstance().finishActivity(PlanCourseDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                finish();
                break;
        }
    }

    protected int confirmExit() {
        return R.layout.activity_payment_result;
    }
}
