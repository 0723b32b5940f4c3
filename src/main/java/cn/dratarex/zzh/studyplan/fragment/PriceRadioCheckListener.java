/*
 * Handles the preset radio buttons beside the price seek bar. Each preset writes a min, a max and
 * a checked type into GxFragment's learn-time pending fields, sets the seek bar's bounds, and
 * updates the range label. The all and more presets hide the label and the bar, and the other
 * presets show them.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

class PriceRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;

    final TextView textView;

    PriceRadioCheckListener(GxFragment m, TextView tv) {
        this.fragment = m;
        this.textView = tv;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // Label and bar are made visible first, so only the all and more cases have to hide them.
        textView.setVisibility(View.VISIBLE);
        fragment.priceSeekBar.setVisibility(View.VISIBLE);

        // The presets map to fixed ranges: rb_price_10 gives 0-5 with type 1, rb_price_20 gives
        // 5-10 with type 2, rb_price_30 gives 10-15 with type 3, and rb_price_40 gives 15-20 with
        // type 4.
        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.learnTimeMaxValue = 0;
                fragment.learnTimeMinValue = 0;
                textView.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.learnTimeCheckedType = 0;
                break;
            case R.id.rb_price_10:
                fragment.learnTimeMaxValue = 5;
                fragment.learnTimeMinValue = 0;
                fragment.learnTimeCheckedType = 1;
                break;
            case R.id.rb_price_20:
                fragment.learnTimeMaxValue = 10;
                fragment.learnTimeMinValue = 5;
                fragment.learnTimeCheckedType = 2;
                break;
            case R.id.rb_price_30:
                fragment.learnTimeMaxValue = 15;
                fragment.learnTimeMinValue = 10;
                fragment.learnTimeCheckedType = 3;
                break;
            case R.id.rb_price_40:
                fragment.learnTimeMaxValue = 20;
                fragment.learnTimeMinValue = 15;
                fragment.learnTimeCheckedType = 4;
                break;
            case R.id.rb_price_more:
                fragment.learnTimeMaxValue = 0;
                // Sets min 20 and max 0 and hides the seek bar, so this option offers no dragging.
                fragment.learnTimeMinValue = 20;
                textView.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.learnTimeCheckedType = 5;
                break;
        }
        fragment.priceSeekBar.setNumber(fragment.learnTimeMinValue, fragment.learnTimeMaxValue);
        // If the preset matches the last confirmed index, the committed seek bar values are
        // restored. Otherwise the bar resets to 0,0 and the label shows the preset's bounds, e.g.
        // rb_price_20 shows 5-10 plus unitText.
        if (fragment.learnTimeSelectedIndex == fragment.learnTimeCheckedType) {
            textView.setText(fragment.learnTimeSeekBarMin + "-" + fragment.learnTimeSeekBarMax + fragment.unitText);
            fragment.priceSeekBar.setProgress(fragment.learnTimeSeekBarMin, fragment.learnTimeSeekBarMax);
        } else {
            fragment.priceSeekBar.setProgress(0, 0);
            textView.setText(fragment.learnTimeMinValue + "-" + fragment.learnTimeMaxValue + fragment.unitText);
        }

    }
}
