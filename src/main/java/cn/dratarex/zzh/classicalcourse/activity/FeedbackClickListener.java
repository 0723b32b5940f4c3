/*
 * Opens the feedback page for the current ad, passing its feedback jump target, type JPK and -1.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.view.View;

import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;

/**
 * Feedback button, jumping to the course feedback page.
 */
class FeedbackClickListener implements View.OnClickListener {
    final GoodCourseDetailsActivity activity;

    FeedbackClickListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps return early, so one tap burst opens one page.
        if (ClickUtil.isFastClick()) {
            return;
        }
        MyFeedBackActivity.start(activity.activity, activity.currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
    }
}
