/*
 * Copies the range dragged on the seek bar into the fragment's pending class-hour bounds: min to
 * lastSelectedId, max to classCount. It shows the range as min-max plus unitLabel in both the
 * popup text and the filter label. No search runs until the confirm listener is triggered.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

class RangeSeekListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    private final JPKChildFragment fragment;
    private final TextView rangeText;

    RangeSeekListener(JPKChildFragment fragment, TextView rangeText) { this.fragment = fragment; this.rangeText = rangeText; }

    @Override
    public void onRangeChanged(int min, int max) {
        fragment.classCount = max; fragment.lastSelectedId = min;
        rangeText.setText(min + "-" + max + fragment.unitLabel);
        fragment.binding.classHourLabel.setText(min + "-" + max + fragment.unitLabel);
    }
}
