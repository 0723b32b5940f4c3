/*
 * Hands MZBannerView a new HomeHeaderView.BannerViewHolder whenever it asks for one, so each
 * banner page gets its own holder and image view.
 */
package cn.dratarex.zzh.home.header;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class HomeBannerHolderFactory implements MZHolderCreator {
    final HomeHeaderView headerView;

    HomeBannerHolderFactory(HomeHeaderView homeHeaderView) {
        this.headerView = homeHeaderView;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return new HomeHeaderView.BannerViewHolder();
    }
}
