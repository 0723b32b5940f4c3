package cn.dratarex.zzh.widget.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout for RecyclerViewBannerBase; CenterScrollListener re-centres the nearest item
 * after every scroll.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {
    OnPageChangeListener onPageChangeListener;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public OverFlyingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Position of the item whose centre is nearest the centre of the list.
     */
    public int getCurrentPosition() {
        int center = getWidth() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getPosition(child);
            }
        }
        return best == RecyclerView.NO_POSITION ? Math.max(0, pendingPosition) : best;
    }

    /**
     * Horizontal distance that brings the current item's centre to the list centre.
     */
    public int getOffsetToCenter() {
        View child = findViewByPosition(getCurrentPosition());
        if (child == null) return 0;
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(getCurrentPosition());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            pendingPosition = ((SavedState) state).position;
            scrollToPosition(pendingPosition);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR = new OverFlyingSavedStateCreator();
        final int position;

        SavedState(int position) {
            this.position = position;
        }

        SavedState(Parcel in) {
            position = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
        }
    }
}
