/*
 * Maps the price preset radio buttons to a pending price range on the fragment: lower rangeMin,
 * upper rangeMax and preset index moneyChoice. It also sets the price label and configures
 * moneySeekBar. The logic mirrors ClassHourRadioListener, comparing against the stored moneyIndex
 * and moneyProgressLeft/Right.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

class PriceRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final JPKChildFragment fragment;
    private final TextView rangeText;

    PriceRadioListener(JPKChildFragment fragment, TextView rangeText) { this.fragment = fragment; this.rangeText = rangeText; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        rangeText.setVisibility(View.VISIBLE);
        fragment.moneySeekBar.setVisibility(View.VISIBLE);
        // The all and rb_price_more presets hide the range text and the bar and both keep rangeMax
        // 0. For example, rb_price_more gives the bounds 40 and 0.
        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.rangeMax = 0; fragment.rangeMin = 0;
                rangeText.setVisibility(View.GONE); fragment.moneySeekBar.setVisibility(View.GONE);
                fragment.moneyChoice = 0; fragment.binding.priceLabel.setText("价格"); break;
            case R.id.rb_price_10:
                fragment.rangeMax = 10; fragment.rangeMin = 0; fragment.moneyChoice = 1;
                fragment.binding.priceLabel.setText("10元以下"); break;
            case R.id.rb_price_20:
                fragment.rangeMax = 20; fragment.rangeMin = 10;
                fragment.binding.priceLabel.setText("10-20元"); fragment.moneyChoice = 2; break;
            case R.id.rb_price_30:
                fragment.rangeMax = 30; fragment.rangeMin = 20;
                fragment.binding.priceLabel.setText("20-30元"); fragment.moneyChoice = 3; break;
            case R.id.rb_price_40:
                fragment.rangeMax = 40; fragment.rangeMin = 30;
                fragment.binding.priceLabel.setText("30-40元"); fragment.moneyChoice = 4; break;
            case R.id.rb_price_more:
                fragment.rangeMax = 0; fragment.rangeMin = 40;
                rangeText.setVisibility(View.GONE); fragment.moneySeekBar.setVisibility(View.GONE);
                fragment.binding.priceLabel.setText("40元以上"); fragment.moneyChoice = 5; break;
        }
        fragment.moneySeekBar.setNumber(fragment.rangeMin, fragment.rangeMax);
        // If the preset matches the stored moneyIndex, the stored progress is restored. Otherwise
        // progress resets to 0,0 and the text shows the preset span, for example 20-30 for
        // rb_price_30.
        if (fragment.moneyIndex == fragment.moneyChoice) {
            rangeText.setText(fragment.moneyProgressLeft + "-" + fragment.moneyProgressRight + "元");
            fragment.moneySeekBar.setProgress(fragment.moneyProgressLeft, fragment.moneyProgressRight);
        } else {
            fragment.moneySeekBar.setProgress(0, 0);
            rangeText.setText(fragment.rangeMin + "-" + fragment.rangeMax + "元");
        }
    }
}
