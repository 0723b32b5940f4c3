package cn.dratarex.zzh.studyplan.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.dratarex.app.R;

/**
 * Keeps the three sort buttons mutually exclusive by hand, copies the choice into the fragment's
 * sortAscending and sortType, then closes the popup.
 */
class SortCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ZyFragment fragment;
    final RadioButton sortAll;
    final RadioButton sortHighest;
    final RadioButton sortLowest;

    SortCheckListener(ZyFragment fragment, RadioButton sortAll, RadioButton sortHighest, RadioButton sortLowest) {
        this.fragment = fragment;
        this.sortAll = sortAll;
        this.sortHighest = sortHighest;
        this.sortLowest = sortLowest;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_sort_all:
                // "All" sets both fields to -1. High and low share type 1 and differ only in
                // sortAscending: 0 for high, 1 for low.
                this.fragment.sortAscending = -1;
                this.fragment.sortType = -1;
                this.sortAll.setChecked(true);
                this.sortHighest.setChecked(false);
                this.sortLowest.setChecked(false);
                break;
            case R.id.rb_sort_high:
                this.fragment.sortAscending = 0;
                this.fragment.sortType = 1;
                this.sortHighest.setChecked(true);
                this.sortAll.setChecked(false);
                this.sortLowest.setChecked(false);
                break;
            case R.id.rb_sort_low:
                this.fragment.sortAscending = 1;
                this.fragment.sortType = 1;
                this.sortLowest.setChecked(true);
                this.sortAll.setChecked(false);
                this.sortHighest.setChecked(false);
                break;
        }
        // The popup closes on every change, including an id that matches no case.
        this.fragment.sortPopup.dismiss();
    }
}
