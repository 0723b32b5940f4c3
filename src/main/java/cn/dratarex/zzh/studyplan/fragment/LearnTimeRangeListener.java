/*
 * Tracks the learn-time seek bar as it moves, storing the pending min and max on GxFragment for
 * LearnTimeConfirmListener and showing them as e.g. 5-10 followed by unitText.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

class LearnTimeRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final GxFragment fragment;

    final TextView textView;

    LearnTimeRangeListener(GxFragment m, TextView tv) {
        this.fragment = m;
        this.textView = tv;
    }

    @Override
    public void onRangeChanged(int minValue, int maxValue) {

        fragment.learnTimeMaxValue = maxValue;
        fragment.learnTimeMinValue = minValue;

        textView.setText(minValue + "-" + maxValue + fragment.unitText);
    }
}
