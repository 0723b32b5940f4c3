/*
 * Supplies the guide banner with view holders, creating each as an inner GuideBannerHolder bound
 * to the given GuideActivity.
 */
package cn.dratarex.zzh.home;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class GuidePageCreator implements MZHolderCreator {

    final GuideActivity activity;

    GuidePageCreator(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return activity.new GuideBannerHolder();
    }
}
