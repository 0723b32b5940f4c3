/*
 * A vertical linear layout manager that reports it cannot scroll vertically, so the list still
 * lays out its rows but does not scroll them itself.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final WeiJianProjectCourseDetailActivity activity;

    NonScrollLinearLayoutManager(WeiJianProjectCourseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
