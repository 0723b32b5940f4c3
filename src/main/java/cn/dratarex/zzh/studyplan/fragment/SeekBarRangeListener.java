/*
 * Stages the learn-time range from the two-thumb seek bar in ZyFragment's pending fields and
 * echoes it in the label with the fragment's unit. The confirm listener later copies these pending
 * values into the query.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

class SeekBarRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final ZyFragment fragment;
    final TextView view;

    SeekBarRangeListener(ZyFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onRangeChanged(int minValue, int maxValue) {
        fragment.pendingLearnTimeMax = maxValue;
        fragment.pendingLearnTimeMin = minValue;
        view.setText(minValue + "-" + maxValue + fragment.unitLabel);
    }
}
