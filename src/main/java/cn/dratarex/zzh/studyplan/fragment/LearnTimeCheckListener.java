package cn.dratarex.zzh.studyplan.fragment;

import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

/**
 * Same flow as PriceCheckListener, but for learning time, and it reuses the rb_price_* ids.
 * Presets step by 5: 0-5, 5-10, 10-15 and 15-20.
 */
class LearnTimeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ZyFragment fragment;
    final TextView tvPriceRange;

    LearnTimeCheckListener(ZyFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.tvPriceRange = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shown by default; only "all" and the open-ended option hide them again.
        this.tvPriceRange.setVisibility(0);
        this.fragment.bsbLearnTime.setVisibility(0);
        switch (checkedId) {
            case R.id.rb_all_price:
                this.fragment.learnTimeMax = 0;
                this.fragment.learnTimeMin = 0;
                this.tvPriceRange.setVisibility(8);
                this.fragment.bsbLearnTime.setVisibility(8);
                // selectTemp holds the pending option, 0 to 5, which is compared with
                // selectLastLearnTime below.
                this.fragment.selectTemp = 0;
                break;
            case R.id.rb_price_10:
                this.fragment.learnTimeMax = 5;
                this.fragment.learnTimeMin = 0;
                this.fragment.selectTemp = 1;
                break;
            case R.id.rb_price_20:
                this.fragment.learnTimeMax = 10;
                this.fragment.learnTimeMin = 5;
                this.fragment.selectTemp = 2;
                break;
            case R.id.rb_price_30:
                this.fragment.learnTimeMax = 15;
                this.fragment.learnTimeMin = 10;
                this.fragment.selectTemp = 3;
                break;
            case R.id.rb_price_40:
                this.fragment.learnTimeMax = 20;
                this.fragment.learnTimeMin = 15;
                this.fragment.selectTemp = 4;
                break;
            case R.id.rb_price_more:
                // Open-ended option: learnTimeMax stays 0, learnTimeMin is 40, and the bar is
                // hidden.
                this.fragment.learnTimeMax = 0;
                this.fragment.learnTimeMin = 40;
                this.tvPriceRange.setVisibility(8);
                this.fragment.bsbLearnTime.setVisibility(8);
                this.fragment.selectTemp = 5;
                break;
        }
        // Bar bounds follow the preset; for example, rb_price_20 gives 5 to 10.
        this.fragment.bsbLearnTime.setNumber(this.fragment.learnTimeMin, this.fragment.learnTimeMax);
        // Re-selecting the last confirmed option restores its saved range
        if (this.fragment.selectLastLearnTime == this.fragment.selectTemp) {
            this.tvPriceRange.setText(this.fragment.learnTimeMinSave + "-" + this.fragment.learnTimeMaxSave + this.fragment.time);
            this.fragment.bsbLearnTime.setProgress(this.fragment.learnTimeMinSave, this.fragment.learnTimeMaxSave);
            return;
        }
        // For any other option the progress resets to 0 and the text shows the preset bounds
        // followed by fragment.time, for example "5-10".
        this.fragment.bsbLearnTime.setProgress(0, 0);
        this.tvPriceRange.setText(this.fragment.learnTimeMin + "-" + this.fragment.learnTimeMax + this.fragment.time);
    }
}
