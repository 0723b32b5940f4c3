/*
 * Feeds TrainPlanTabActivity's fragments list to a view pager. It reads the list on every call, so
 * the page count and pages track its current contents.
 */
package cn.dratarex.zzh.studyplan.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TrainPlanTabPagerAdapter extends FragmentPagerAdapter {

    private final TrainPlanTabActivity activity;

    TrainPlanTabPagerAdapter(TrainPlanTabActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position is expected to be below getCount(), which is the same list's size.
        return activity.fragments.get(position);
    }
}
