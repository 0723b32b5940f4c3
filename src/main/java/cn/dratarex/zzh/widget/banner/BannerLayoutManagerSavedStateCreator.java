/*
 * Parcelable creator that rebuilds BannerLayoutManager.SavedState through its Parcel constructor
 * and supplies typed arrays, so the framework can restore the layout manager's saved state.
 */
package cn.dratarex.zzh.widget.banner;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerLayoutManagerSavedStateCreator implements Parcelable.Creator<BannerLayoutManager.SavedState> {
    BannerLayoutManagerSavedStateCreator() {
    }

    @Override
    public BannerLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return new BannerLayoutManager.SavedState(parcel);
    }

    @Override
    public BannerLayoutManager.SavedState[] newArray(int size) {
        return new BannerLayoutManager.SavedState[size];
    }
}
