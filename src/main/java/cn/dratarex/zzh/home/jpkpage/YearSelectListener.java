/*
 * Reads the year from the tapped button's text, stores it as the year filter, shows it in the year
 * label and closes the popup without reloading. The button text must be a plain integer, since
 * parseInt throws on anything else.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.RadioButton;

class YearSelectListener implements View.OnClickListener {
    private final JPKChildFragment fragment;
    private final RadioButton button;

    YearSelectListener(JPKChildFragment fragment, RadioButton button) { this.fragment = fragment; this.button = button; }

    @Override
    public void onClick(View v) {
        fragment.year = Integer.parseInt(button.getText().toString());
        fragment.binding.yearLabel.setText(fragment.year + "年");
        fragment.yearPopup.dismiss();
    }
}
