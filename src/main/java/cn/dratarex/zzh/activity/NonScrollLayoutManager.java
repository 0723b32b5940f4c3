/*
 * Linear layout manager for the buy screen's list. It always reports that it cannot scroll
 * vertically, so the list does not scroll on its own.
 */
package cn.dratarex.zzh.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager{
    NonScrollLayoutManager(CourseBuyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final CourseBuyActivity activity;

    @Override
    public boolean canScrollVertically() {
        //禁止recyclerview 滑动
        return false;
    }

}
