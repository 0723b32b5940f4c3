/*
 * Drives the payment screen's countdown label and decides where the user ends up when time runs
 * out. CountDownHelper calls onTick2 with the remaining seconds to refresh the label. It calls
 * onFinish at the end, which reads the owning PayActivity's payType to choose between just closing
 * that screen and tearing down the whole order flow.
 */
package cn.dratarex.zzh.pay.activity;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.CountDownHelper;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.activity.AddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentMethodActivity;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.weijian.activity.WeijianOrderActivity;

import org.greenrobot.eventbus.EventBus;

class PayCountdownListener implements CountDownHelper.CountDownListener {
    /**
     * Screen whose binding label and payType this listener reads on each callback.
     */
    final PayActivity activity;

    PayCountdownListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override // cn.dratarex.zzh.common.util.CountDownHelper.CountDownListener
    public void onTick2(int secondsLeft) {
        this.activity.binding.tvPayTime.setText(this.activity.getString(R.string.pay_time, DateUtil.formatDuration(secondsLeft)));
    }

    @Override // cn.dratarex.zzh.common.util.CountDownHelper.CountDownListener
    public void onFinish() {
        // With payType 4 only the payment screen closes: no other screen is finished, no order
        // list opens and no events are posted.
        if (this.activity.payType == 4) {
            this.activity.finish();
            return;
        }
        // For any other payType, the order, course-adding and shopping screens are closed through
        // the shared ActivityStack before leaving.
        ActivityStack.getInstance().finishActivity(OrderActivity.instance);
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
        ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
        ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
        // payType 3 skips opening the order list; every other value that reaches here lands there.
        if (this.activity.payType != 3) {
            this.activity.launchActivity(OrderActivity.class);
        }
        this.activity.finish();
        // Both events are posted after finishing, so subscribers on the default EventBus can react
        // once the countdown has run out.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
    }
}
