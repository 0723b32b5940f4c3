/*
 * DualCallback used through PastYearPageListener: a failure sends the owning MyCourseActivity's
 * pager back to the first page, and a success does nothing.
 */
package cn.dratarex.zzh.mycourse.activity;

import cn.dratarex.zzh.callback.DualCallback;

class ResetToFirstTabListener implements DualCallback {
    final PastYearPageListener pageListener;

    ResetToFirstTabListener(PastYearPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        pageListener.activity.viewPager.setCurrentItem(0);
    }
}
