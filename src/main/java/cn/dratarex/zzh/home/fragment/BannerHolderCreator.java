package cn.dratarex.zzh.home.fragment;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

class BannerHolderCreator implements a_2 {
    final HomeFragment fragment;

    BannerHolderCreator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public b_2 a() {
        // Every call returns a new holder, so banner pages never share one.
        return new HomeFragment.BannerHolder();
    }
}
