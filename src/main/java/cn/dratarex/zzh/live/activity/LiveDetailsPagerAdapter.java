/*
 * Serves the activity's fragments list to a ViewPager, reading the list on each call, so the
 * list's size and order are the pages shown.
 */
package cn.dratarex.zzh.live.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

class LiveDetailsPagerAdapter extends FragmentStatePagerAdapter {

    final LiveDetailsActivity activity;

    LiveDetailsPagerAdapter(LiveDetailsActivity activity, FragmentManager fm) {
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes each notifyDataSetChanged recreate every page, so replaced fragments
        // appear.
        return PagerAdapter.POSITION_NONE;
    }
}
