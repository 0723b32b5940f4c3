package cn.dratarex.zzh.classicalcourse.activity;

import android.view.View;
import android.view.ViewTreeObserver;

// Description text measurement callback, showing the expand button and limiting the text to four lines when it is longer.
class DescriptionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GoodCourseDetailsActivity activity;

    DescriptionPreDrawListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs before the first draw, when the line count is known. Exactly four lines shows no expand
     * button. Removing itself makes this a one-time check, and returning false cancels this frame
     * so the text redraws with the new limit.
     */
    @Override
    public boolean onPreDraw() {
        if (activity.binding.descriptionText.getLineCount() > 4) {
            activity.binding.descriptionExpand.setVisibility(View.VISIBLE);
            activity.binding.descriptionText.setMaxLines(4);
        }
        activity.binding.descriptionText.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
