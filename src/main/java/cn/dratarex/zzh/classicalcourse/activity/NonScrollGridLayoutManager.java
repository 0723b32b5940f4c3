/*
 * A GridLayoutManager that reports no vertical scrolling, so this list never scrolls vertically by
 * itself. It only stores the activity reference.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final GoodCourseDetailsActivity activity;

    NonScrollGridLayoutManager(GoodCourseDetailsActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
