/*
 * Supplies the MZBannerView banner with view holders: each createViewHolder call returns a new
 * HomeFragment.BannerHolder.
 */
package cn.dratarex.zzh.home.fragment;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class BannerHolderCreator implements MZHolderCreator {
    final HomeFragment fragment;

    BannerHolderCreator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return new HomeFragment.BannerHolder();
    }
}
