/*
 * A pager adapter that serves the order screen's fragments straight from activity.fragments, so
 * the page count and order follow that list. The list must be filled before the pager asks for
 * pages.
 */
package cn.dratarex.zzh.order.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {

    private final OrderActivity activity;

    OrderPagerAdapter(OrderActivity activity, FragmentManager fm) {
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
