/*
 * Copies each move of the two-thumb price seek bar into the fragment's pending seekMoneyLeft and
 * seekMoneyRight and into two labels; the search itself changes only when the confirm click copies
 * these values.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.widget.TextView;

import cn.dratarex.zzh.view.MyBidirectionalSeekBar;

class PriceRangeChangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final JPKChildFragment fragment;
    final TextView priceText;

    PriceRangeChangeListener(final JPKChildFragment fragment, final TextView priceText) {
        this.fragment = fragment;
        this.priceText = priceText;
    }

    @Override
    public void onRangeChanged(final int left, final int right) {
        this.fragment.seekMoneyRight = right;
        this.fragment.seekMoneyLeft = left;
        // Both labels get the same text; for example, left 100 and right 500 give "100-500元".
        this.priceText.setText((left + "-" + right + "元"));
        this.fragment.binding.tvPrice.setText((left + "-" + right + "元"));
    }
}
