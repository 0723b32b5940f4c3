/*
 * Opens the feedback screen with the current ad's feedback page, FeedType.XXZX and -1. Taps that
 * ClickUtil reports as too fast are ignored, which damps repeated taps.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final PlanCourseDetailActivity activity;

    FeedbackClickListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) return;
        MyFeedBackActivity.start(activity.activity, activity.currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
    }
}
