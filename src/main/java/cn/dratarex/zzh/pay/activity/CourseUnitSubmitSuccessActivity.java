/*
 * Screen started by PayActivity.onPaySuccess. It reuses the pay-success layout with submission
 * texts, closes the PayActivity still on the stack, and posts a shopping refresh event. It has
 * three exits. The back button and the back key post PAY_SUCCESS_BACK and finish. "View orders"
 * replaces any open order and shopping-order screens with a fresh OrderActivity. "Continue" opens
 * HomeActivity with a tab bundle.
 */
package cn.dratarex.zzh.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.databinding.ActivityPaySuccessBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class CourseUnitSubmitSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CourseUnitSubmitSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * Despite its name, this returns the layout id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_pay_success;
    }

    private ActivityPaySuccessBinding binding;

    @Override
    protected void initViews() {
        super.initViews();
        // The layout is reused from the pay-success screen. The texts below relabel its title,
        // result and both buttons, and reveal the submission hint.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClick(this);
        binding.titleBar.setClick(this);
        binding.titleBar.tvTitle.setText("提交成功");
        binding.tvPayResult.setText("提交成功");
        binding.tvToStudy.setText("继续选课");
        binding.tvBackMain.setText("查看订单");
        binding.submitHint.setVisibility(View.VISIBLE);
        // Closes the payment screen so going back does not land on it again.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Both back paths post the same event before finishing, so listeners cannot tell
                // the title-bar button from the hardware key.
                EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                finish();
                break;
            case R.id.tvBackMain:
                // Old order and shopping-order screens are closed first, so only the freshly
                // launched OrderActivity remains.
                ActivityStack.getInstance().finishActivity(OrderActivity.instance);
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                launchActivity(OrderActivity.class);
                finish();
                // The event is posted after finish() and still goes out, because finish() only
                // schedules teardown and the method keeps running.
                EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
                break;
            case R.id.tvToStudy:
                Bundle bundle = new Bundle();
                // These values are read by HomeActivity. This screen does not call finish() here,
                // so it stays on the stack under the home screen.
                bundle.putInt("position", 10);
                bundle.putInt("positionClass", 1);
                startActivityWithBundle(HomeActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does exactly what ivBack does and consumes the event. Other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
