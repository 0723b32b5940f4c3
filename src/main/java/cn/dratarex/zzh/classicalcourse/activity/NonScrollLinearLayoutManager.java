/*
 * A LinearLayoutManager that reports no vertical scrolling, so the list does not scroll vertically
 * by itself. It only stores the activity.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final GoodCourseDetailsActivity activity;

    NonScrollLinearLayoutManager(GoodCourseDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
