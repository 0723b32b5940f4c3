/*
 * Maps the GxFragment price radio buttons to a min/max range and a type index from 0 to 5, then
 * syncs the range seek bar and its label. The fragment's priceSeekBarMin and priceSeekBarMax hold
 * a sub-range for the bucket numbered priceSelectedIndex. Reselecting that bucket restores that
 * sub-range. Any other bucket starts the bar at 0,0 and labels the whole bucket range.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;
    final TextView priceText;

    PriceCheckedListener(GxFragment fragment, TextView view) {
        this.fragment = fragment;
        this.priceText = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shown by default. The all and top buckets hide them again, because neither has an upper
        // bound to slide within.
        priceText.setVisibility(View.VISIBLE);
        fragment.priceSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.priceMaxValue = 0;
                fragment.priceMinValue = 0;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceCheckedType = 0;
                break;
            case R.id.rb_price_10:
                fragment.priceMaxValue = 10;
                fragment.priceMinValue = 0;
                fragment.priceCheckedType = 1;
                break;
            case R.id.rb_price_20:
                fragment.priceMaxValue = 20;
                fragment.priceMinValue = 10;
                fragment.priceCheckedType = 2;
                break;
            case R.id.rb_price_30:
                fragment.priceMaxValue = 30;
                fragment.priceMinValue = 20;
                fragment.priceCheckedType = 3;
                break;
            case R.id.rb_price_40:
                fragment.priceMaxValue = 40;
                fragment.priceMinValue = 30;
                fragment.priceCheckedType = 4;
                break;
            // The top bucket stores min 40 and max 0. As with the all bucket, a max of 0 goes with
            // a hidden bar and label.
            case R.id.rb_price_more:
                fragment.priceMaxValue = 0;
                fragment.priceMinValue = 40;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceCheckedType = 5;
                break;
        }
        // Bounds the bar to the bucket before its progress is set. An unmatched id keeps the
        // previous min, max and type.
        fragment.priceSeekBar.setNumber(fragment.priceMinValue, fragment.priceMaxValue);
        // Example: when priceSelectedIndex is 2 and the saved seek bar values are 12 and 18,
        // choosing bucket 2 (10–20) shows "12-18元" at progress 12,18. Choosing bucket 3 shows
        // "20-30元" at progress 0,0.
        if (fragment.priceSelectedIndex == fragment.priceCheckedType) {
            priceText.setText(fragment.priceSeekBarMin + "-" + fragment.priceSeekBarMax + "元");
            fragment.priceSeekBar.setProgress(fragment.priceSeekBarMin, fragment.priceSeekBarMax);
        } else {
            fragment.priceSeekBar.setProgress(0, 0);
            priceText.setText(fragment.priceMinValue + "-" + fragment.priceMaxValue + "元");
        }
    }
}
