package cn.dratarex.zzh.home.header;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

class HomeBannerHolderFactory implements a_2 {
    final HomeHeaderView headerView;

    HomeBannerHolderFactory(HomeHeaderView homeHeaderView) {
        this.headerView = homeHeaderView;
    }

    /**
     * Every call builds a new holder, because each holder keeps its own image view.
     */
    @Override
    public b_2 a() {
        return new HomeHeaderView.BannerViewHolder();
    }
}
