/*
 * Parcelable creator that rebuilds OverFlyingLayoutManager.SavedState through its Parcel
 * constructor and supplies typed arrays, so the framework can restore the layout manager's saved
 * state.
 */
package cn.dratarex.zzh.widget.banner;

import android.os.Parcel;
import android.os.Parcelable;

final class OverFlyingSavedStateCreator implements Parcelable.Creator<OverFlyingLayoutManager.SavedState> {
    OverFlyingSavedStateCreator() {
    }

    @Override
    public OverFlyingLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return new OverFlyingLayoutManager.SavedState(parcel);
    }

    @Override
    public OverFlyingLayoutManager.SavedState[] newArray(int size) {
        return new OverFlyingLayoutManager.SavedState[size];
    }
}
