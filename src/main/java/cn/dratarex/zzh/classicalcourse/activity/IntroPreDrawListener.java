package cn.dratarex.zzh.classicalcourse.activity;

import android.view.View;
import android.view.ViewTreeObserver;

// Introduction text measurement callback, showing the expand button and limiting the text to five lines when it is longer.
class IntroPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GoodCourseDetailsActivity activity;

    IntroPreDrawListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs before the first draw, when the line count is known. Exactly five lines shows no expand
     * button. Removing itself makes this a one-time check, and returning false cancels this frame
     * so the text redraws with the new limit.
     */
    @Override
    public boolean onPreDraw() {
        if (activity.binding.introText.getLineCount() > 5) {
            activity.binding.introExpand.setVisibility(View.VISIBLE);
            activity.binding.introText.setMaxLines(5);
        }
        activity.binding.introText.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
