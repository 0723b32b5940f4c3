/*
 * Feeds the ForgetPswActivity's fragment list to a ViewPager. The page count and each page are
 * read straight from that list at call time, so the pager shows whatever the list holds when it
 * asks.
 */
package cn.dratarex.zzh.login.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class ForgetPswPagerAdapter extends FragmentPagerAdapter {
    final ForgetPswActivity activity;

    ForgetPswPagerAdapter(ForgetPswActivity activity, FragmentManager fm) {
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
