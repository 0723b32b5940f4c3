package cn.dratarex.zzh.studyplan.fragment;

import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;

/**
 * Maps a preset price button onto priceMin, priceMax and the seek bar. Visibility 0 and 8 are
 * View.VISIBLE and View.GONE.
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
        // The range text and bar start out shown. Only "all" and the open-ended option hide them
        // again.
        this.tvPriceRange.setVisibility(0);
        this.fragment.bsbPrice.setVisibility(0);
        switch (checkedId) {
            case R.id.rb_all_price:
                this.fragment.priceMax = 0;
                this.fragment.priceMin = 0;
                this.tvPriceRange.setVisibility(8);
                this.fragment.bsbPrice.setVisibility(8);
                // currentSelectedId holds the pending preset, 0 to 5, until confirm copies it into
                // selectLastIndex.
                this.fragment.currentSelectedId = 0;
                break;
            case R.id.rb_price_10:
                this.fragment.priceMax = 10;
                this.fragment.priceMin = 0;
                this.fragment.currentSelectedId = 1;
                break;
            case R.id.rb_price_20:
                this.fragment.priceMax = 20;
                this.fragment.priceMin = 10;
                this.fragment.currentSelectedId = 2;
                break;
            case R.id.rb_price_30:
                this.fragment.priceMax = 30;
                this.fragment.priceMin = 20;
                this.fragment.currentSelectedId = 3;
                break;
            case R.id.rb_price_40:
                this.fragment.priceMax = 40;
                this.fragment.priceMin = 30;
                this.fragment.currentSelectedId = 4;
                break;
            case R.id.rb_price_more:
                // In the open-ended option priceMax stays 0, so only priceMin 40 is carried and
                // the bar stays hidden.
                this.fragment.priceMax = 0;
                this.fragment.priceMin = 40;
                this.tvPriceRange.setVisibility(8);
                this.fragment.bsbPrice.setVisibility(8);
                this.fragment.currentSelectedId = 5;
                break;
        }
        // The bar bounds follow the preset; for example, rb_price_20 gives 10 to 20.
        this.fragment.bsbPrice.setNumber(this.fragment.priceMin, this.fragment.priceMax);
        // Re-selecting the last confirmed option restores its saved range
        if (this.fragment.selectLastIndex == this.fragment.currentSelectedId) {
            this.tvPriceRange.setText(this.fragment.priceMinSave + "-" + this.fragment.priceMax_Save + "元");
            this.fragment.bsbPrice.setProgress(this.fragment.priceMinSave, this.fragment.priceMax_Save);
            return;
        }
        // For any other option the progress resets to 0 and the text shows the preset bounds, for
        // example "10-20元".
        this.fragment.bsbPrice.setProgress(0, 0);
        this.tvPriceRange.setText(this.fragment.priceMin + "-" + this.fragment.priceMax + "元");
    }
}
