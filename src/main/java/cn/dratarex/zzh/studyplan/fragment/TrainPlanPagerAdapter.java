package cn.dratarex.zzh.studyplan.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages come straight from the owner's fragments list; its size and order define the tabs, and position
 * must stay within it.
 */
class TrainPlanPagerAdapter extends FragmentPagerAdapter {
    final TrainPlanTabFragment fragment;

    TrainPlanPagerAdapter(TrainPlanTabFragment tp, FragmentManager fm) {
        super(fm);
        this.fragment = tp;
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragment.fragments.get(position);
    }
}
