/*
 * Stores the price seek bar's pending min and max on GxFragment while the user drags, for
 * PriceConfirmListener to commit, and labels them in 元, e.g. 10-50元.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

class PriceRangeChangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final GxFragment fragment;

    final TextView textView;

    PriceRangeChangeListener(GxFragment m, TextView tv) {
        this.fragment = m;
        this.textView = tv;
    }

    @Override
    public void onRangeChanged(int minValue, int maxValue) {

        fragment.priceMaxValue = maxValue;
        fragment.priceMinValue = minValue;

        textView.setText(minValue + "-" + maxValue + "元");
    }
}
