/*
 * Turns the GxFragment sort choice into two fields, sortOrderType and sortOrderAsc. It sets all
 * three buttons' check state explicitly and closes the sort popup after every change.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.dratarex.app.R;

class SortCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;
    final RadioButton allButton;
    final RadioButton highButton;
    final RadioButton lowButton;

    SortCheckedListener(GxFragment fragment, RadioButton allButton, RadioButton highButton, RadioButton lowButton) {
        this.fragment = fragment;
        this.allButton = allButton;
        this.highButton = highButton;
        this.lowButton = lowButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Codes: all gives type -1 and asc -1, high gives type 1 and asc 0, low gives type 1 and
        // asc 1. An id outside these leaves the fields unchanged but still dismisses the popup.
        switch (checkedId) {
            case R.id.rb_sort_all:
                fragment.sortOrderAsc = -1;
                fragment.sortOrderType = -1;
                // Each case sets all three buttons itself rather than relying on the group alone
                // to clear the others.
                allButton.setChecked(true);
                highButton.setChecked(false);
                lowButton.setChecked(false);
                break;
            case R.id.rb_sort_high:
                fragment.sortOrderAsc = 0;
                fragment.sortOrderType = 1;
                highButton.setChecked(true);
                allButton.setChecked(false);
                lowButton.setChecked(false);
                break;
            case R.id.rb_sort_low:
                fragment.sortOrderAsc = 1;
                fragment.sortOrderType = 1;
                lowButton.setChecked(true);
                allButton.setChecked(false);
                highButton.setChecked(false);
                break;
        }
        fragment.sortPopup.dismiss();
    }
}
