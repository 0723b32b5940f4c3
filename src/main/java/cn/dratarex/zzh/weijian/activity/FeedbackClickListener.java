/*
 * Opens the feedback screen for the current ad's feedback page, passing type XXZX and -1, while
 * ClickUtil filters out rapid repeat taps.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final WeiJianProjectCourseDetailActivity activity;

    FeedbackClickListener(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap returns early, so only one feedback screen is started.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // currentAd must already be loaded before this button is tapped.
        MyFeedBackActivity.start(activity.activity, activity.currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
    }
}
