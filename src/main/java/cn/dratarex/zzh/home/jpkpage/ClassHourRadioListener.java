/*
 * Reacts to the class-hour preset radio buttons. Each preset sets a pending lower bound
 * (lastSelectedId), upper bound (classCount) and preset index (hourDefault), updates the filter
 * label, and sets up hourSeekBar. ClassHourConfirmListener later commits these pending values into
 * hourSelectIndex and hourProgressLeft/Right, which this listener compares against.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

class ClassHourRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final JPKChildFragment fragment;
    private final TextView rangeText;

    ClassHourRadioListener(JPKChildFragment fragment, TextView rangeText) { this.fragment = fragment; this.rangeText = rangeText; }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        rangeText.setVisibility(View.VISIBLE);
        fragment.hourSeekBar.setVisibility(View.VISIBLE);
        // The all and rb_price_more presets hide the range text and seek bar and keep classCount
        // 0. For example, rb_price_more gives lower 20 and upper 0, which the confirm step sends
        // as classHour "20" and an empty classHour1.
        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.classCount = 0; fragment.lastSelectedId = 0;
                rangeText.setVisibility(View.GONE); fragment.hourSeekBar.setVisibility(View.GONE);
                fragment.binding.classHourLabel.setText(fragment.unitLabel);
                fragment.hourDefault = 0; break;
            case R.id.rb_price_10:
                fragment.classCount = 5; fragment.lastSelectedId = 0; fragment.hourDefault = 1;
                fragment.binding.classHourLabel.setText("0-5" + fragment.unitLabel); break;
            case R.id.rb_price_20:
                fragment.classCount = 10; fragment.lastSelectedId = 5; fragment.hourDefault = 2;
                fragment.binding.classHourLabel.setText("5-10" + fragment.unitLabel); break;
            case R.id.rb_price_30:
                fragment.classCount = 15; fragment.lastSelectedId = 10; fragment.hourDefault = 3;
                fragment.binding.classHourLabel.setText("10-15" + fragment.unitLabel); break;
            case R.id.rb_price_40:
                fragment.classCount = 20; fragment.lastSelectedId = 15; fragment.hourDefault = 4;
                fragment.binding.classHourLabel.setText("15-20" + fragment.unitLabel); break;
            case R.id.rb_price_more:
                fragment.classCount = 0; fragment.lastSelectedId = 20;
                rangeText.setVisibility(View.GONE); fragment.hourSeekBar.setVisibility(View.GONE);
                fragment.binding.classHourLabel.setText("20" + fragment.unitLabel + "以上");
                fragment.hourDefault = 5; break;
        }
        // The bar's limits become the preset bounds, for example 5 and 10 for rb_price_20.
        fragment.hourSeekBar.setNumber(fragment.lastSelectedId, fragment.classCount);
        // If the chosen preset is the one last confirmed, the confirmed sub-range is restored on
        // the bar and in the text. Otherwise the bar's progress resets to 0,0 and the text shows
        // the preset's full span.
        if (fragment.hourSelectIndex == fragment.hourDefault) {
            rangeText.setText(fragment.hourProgressLeft + "-" + fragment.hourProgressRight + fragment.unitLabel);
            fragment.hourSeekBar.setProgress(fragment.hourProgressLeft, fragment.hourProgressRight);
        } else {
            fragment.hourSeekBar.setProgress(0, 0);
            rangeText.setText(fragment.lastSelectedId + "-" + fragment.classCount + fragment.unitLabel);
        }
    }
}
