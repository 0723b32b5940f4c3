/*
 * Maps a preset learning-time button onto the fragment's pending range and the learning-time seek
 * bar, writing pendingLearnTimeMin, pendingLearnTimeMax and pendingLearnTimeOption. The button ids
 * as they stand are the same ones PriceCheckListener switches on. After the preset is chosen it
 * sets the bar's bounds, then either restores the last confirmed range or clears the progress and
 * shows the preset bounds.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

class LearnTimeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ZyFragment fragment;
    final TextView tvPriceRange;

    LearnTimeCheckListener(ZyFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.tvPriceRange = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both views are shown first, and only the "all" and open-ended cases hide them again, so
        // every other case leaves them visible.
        this.tvPriceRange.setVisibility(View.VISIBLE);
        this.fragment.learnTimeSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                this.fragment.pendingLearnTimeMax = 0;
                this.fragment.pendingLearnTimeMin = 0;
                this.tvPriceRange.setVisibility(View.GONE);
                this.fragment.learnTimeSeekBar.setVisibility(View.GONE);
                // pendingLearnTimeOption holds the pending option, 0 to 5, which is compared with
                // learnTimeSelectedOption below.
                this.fragment.pendingLearnTimeOption = 0;
                break;
            case R.id.rb_price_10:
                // Example: rb_price_10 gives a range of 0 to 5 as option 1, and each later preset
                // moves the window up by 5, ending at 15 to 20 for option 4.
                this.fragment.pendingLearnTimeMax = 5;
                this.fragment.pendingLearnTimeMin = 0;
                this.fragment.pendingLearnTimeOption = 1;
                break;
            case R.id.rb_price_20:
                this.fragment.pendingLearnTimeMax = 10;
                this.fragment.pendingLearnTimeMin = 5;
                this.fragment.pendingLearnTimeOption = 2;
                break;
            case R.id.rb_price_30:
                this.fragment.pendingLearnTimeMax = 15;
                this.fragment.pendingLearnTimeMin = 10;
                this.fragment.pendingLearnTimeOption = 3;
                break;
            case R.id.rb_price_40:
                this.fragment.pendingLearnTimeMax = 20;
                this.fragment.pendingLearnTimeMin = 15;
                this.fragment.pendingLearnTimeOption = 4;
                break;
            case R.id.rb_price_more:
                // Open-ended option: pendingLearnTimeMax stays 0, pendingLearnTimeMin is 20, and the bar is
                // hidden.
                this.fragment.pendingLearnTimeMax = 0;
                this.fragment.pendingLearnTimeMin = 20;
                this.tvPriceRange.setVisibility(View.GONE);
                this.fragment.learnTimeSeekBar.setVisibility(View.GONE);
                this.fragment.pendingLearnTimeOption = 5;
                break;
        }
        // The bar's bounds always follow the chosen preset, even when the restore branch below
        // then sets a progress inside them.
        this.fragment.learnTimeSeekBar.setNumber(this.fragment.pendingLearnTimeMin, this.fragment.pendingLearnTimeMax);
        // Re-selecting the last confirmed option restores its saved range
        if (this.fragment.learnTimeSelectedOption == this.fragment.pendingLearnTimeOption) {
            // learnTimePopupMin and learnTimePopupMax hold the range last committed for this
            // option, so reopening it shows that range instead of the preset bounds.
            this.tvPriceRange.setText(this.fragment.learnTimePopupMin + "-" + this.fragment.learnTimePopupMax + this.fragment.unitLabel);
            this.fragment.learnTimeSeekBar.setProgress(this.fragment.learnTimePopupMin, this.fragment.learnTimePopupMax);
            return;
        }
        // For any other option the progress resets to 0 and the text shows the preset bounds
        // followed by fragment.unitLabel, for example "5-10".
        this.fragment.learnTimeSeekBar.setProgress(0, 0);
        this.tvPriceRange.setText(this.fragment.pendingLearnTimeMin + "-" + this.fragment.pendingLearnTimeMax + this.fragment.unitLabel);
    }
}
