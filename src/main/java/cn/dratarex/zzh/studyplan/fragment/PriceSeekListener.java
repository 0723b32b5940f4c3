package cn.dratarex.zzh.studyplan.fragment;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

/**
 * Dragging writes priceMinValue and priceMaxValue directly. Confirm therefore commits the dragged range
 * rather than the preset bounds.
 */
class PriceSeekListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final ZyFragment fragment;
    final TextView tvPriceRange;

    PriceSeekListener(ZyFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.tvPriceRange = textView;
    }

    @Override
    public void onRangeChanged(int minValue, int maxValue) {
        this.fragment.priceMaxValue = maxValue;
        this.fragment.priceMinValue = minValue;
        this.tvPriceRange.setText(minValue + "-" + maxValue + "元");
    }
}
