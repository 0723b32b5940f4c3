/*
 * Vertical linear layout manager that refuses vertical scrolling; WeiJianCouponDialog uses it so
 * its coupon list lays out without scrolling.
 */
package cn.dratarex.zzh.weijian;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final WeiJianCouponDialog dialog;

    NonScrollingLayoutManager(WeiJianCouponDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
