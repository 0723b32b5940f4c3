/*
 * A pager adapter for the live room tabs. It reads the activity's fragments list through the room
 * info callback on every call, so the page count and the pages follow that list, and getItem casts
 * each element to Fragment.
 */
package cn.dratarex.zzh.live.ykt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class LiveRoomPagerAdapter extends FragmentPagerAdapter {
    final LiveRoomInfoCallback owner;

    LiveRoomPagerAdapter(LiveRoomInfoCallback liveRoomActivityLiveRoomInfoCallback, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        owner = liveRoomActivityLiveRoomInfoCallback;
    }

    @Override
    public int getCount() {
        return owner.activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) owner.activity.fragments.get(position);
    }
}
