package cn.dratarex.zzh.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class HomePagerAdapter extends FragmentPagerAdapter {
    final HomeActivity homeActivity;

    HomePagerAdapter(HomeActivity homeActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.homeActivity = homeActivity;
    }

    /**
     * Pages are read from the activity's fragments list, so that list must hold every page before
     * the pager asks for a position.
     */
    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.homeActivity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.homeActivity.fragments.size();
    }
}
