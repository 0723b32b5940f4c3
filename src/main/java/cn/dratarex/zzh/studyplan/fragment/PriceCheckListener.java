/*
 * Reacts to a preset button in the price popup by writing the pending price range and preset
 * number into ZyFragment, which ConfirmPriceClickListener later commits. The seek bar's bounds are
 * set to the preset. Its progress and the range text then either restore the range last confirmed
 * for that preset or start from the preset bounds in yuan.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

/**
 * Maps a preset price button onto priceMinValue, priceMaxValue and the seek bar.
 */
class PriceCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ZyFragment fragment;
    final TextView tvPriceRange;

    PriceCheckListener(ZyFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.tvPriceRange = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both views are shown first, and only the "all" and open-ended presets hide them again.
        this.tvPriceRange.setVisibility(View.VISIBLE);
        this.fragment.priceSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                this.fragment.priceMaxValue = 0;
                this.fragment.priceMinValue = 0;
                this.tvPriceRange.setVisibility(View.GONE);
                this.fragment.priceSeekBar.setVisibility(View.GONE);
                // pricePopupOptionSaved holds the pending preset, 0 to 5, until confirm copies it into
                // priceSelectedOption.
                this.fragment.pricePopupOptionSaved = 0;
                break;
            case R.id.rb_price_10:
                // Presets 1 to 4 are ten-wide windows: 0-10, 10-20, 20-30 and 30-40.
                this.fragment.priceMaxValue = 10;
                this.fragment.priceMinValue = 0;
                this.fragment.pricePopupOptionSaved = 1;
                break;
            case R.id.rb_price_20:
                this.fragment.priceMaxValue = 20;
                this.fragment.priceMinValue = 10;
                this.fragment.pricePopupOptionSaved = 2;
                break;
            case R.id.rb_price_30:
                this.fragment.priceMaxValue = 30;
                this.fragment.priceMinValue = 20;
                this.fragment.pricePopupOptionSaved = 3;
                break;
            case R.id.rb_price_40:
                this.fragment.priceMaxValue = 40;
                this.fragment.priceMinValue = 30;
                this.fragment.pricePopupOptionSaved = 4;
                break;
            case R.id.rb_price_more:
                // In the open-ended option priceMaxValue stays 0, so only priceMinValue 40 is carried and
                // the bar stays hidden.
                this.fragment.priceMaxValue = 0;
                this.fragment.priceMinValue = 40;
                this.tvPriceRange.setVisibility(View.GONE);
                this.fragment.priceSeekBar.setVisibility(View.GONE);
                this.fragment.pricePopupOptionSaved = 5;
                break;
        }
        this.fragment.priceSeekBar.setNumber(this.fragment.priceMinValue, this.fragment.priceMaxValue);
        // Re-selecting the last confirmed option restores its saved range
        if (this.fragment.priceSelectedOption == this.fragment.pricePopupOptionSaved) {
            this.tvPriceRange.setText(this.fragment.pricePopupMin + "-" + this.fragment.pricePopupMax + "元");
            this.fragment.priceSeekBar.setProgress(this.fragment.pricePopupMin, this.fragment.pricePopupMax);
            return;
        }
        // priceMinValue and priceMaxValue keep the preset bounds until PriceSeekListener
        // overwrites them with a dragged range.
        this.fragment.priceSeekBar.setProgress(0, 0);
        this.tvPriceRange.setText(this.fragment.priceMinValue + "-" + this.fragment.priceMaxValue + "元");
    }
}
