/*
 * Serves the activity's fragments list as ViewPager pages, so the page count and order follow that
 * list. The list must be filled before the pager queries it.
 */
package cn.dratarex.zzh.weijian.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class ProjectPagerAdapter extends FragmentPagerAdapter {
    final WeiJianProjectActivity activity;

    ProjectPagerAdapter(WeiJianProjectActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
