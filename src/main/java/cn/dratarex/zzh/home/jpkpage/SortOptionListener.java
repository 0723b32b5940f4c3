/*
 * Stores the tapped button's view id as sortType. It shows the default sort text when that id is
 * 0, otherwise the button's trimmed text, then closes the sort popup without starting a reload.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.RadioButton;

class SortOptionListener implements View.OnClickListener {
    private final JPKChildFragment fragment;
    private final RadioButton button;

    SortOptionListener(JPKChildFragment fragment, RadioButton button) { this.fragment = fragment; this.button = button; }

    @Override
    public void onClick(View v) {
        fragment.sortType = button.getId();
        if (fragment.sortType == 0) {
            fragment.binding.sortOptionLabel.setText("排序");
        } else {
            fragment.binding.sortOptionLabel.setText(button.getText().toString().trim());
        }
        fragment.sortPopup.dismiss();
    }
}
