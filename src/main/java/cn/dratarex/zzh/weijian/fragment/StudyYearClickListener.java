/*
 * Handles a tap on one year button in the study page's year popup, where the button's id is the
 * year itself. Tapping the current year only closes the popup. Any other year becomes the
 * selection, updates the label, restarts paging at page 1 and reloads the list.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;

class StudyYearClickListener implements View.OnClickListener {
    final WeiJianStudyFragment fragment;
    final RadioButton button;

    StudyYearClickListener(WeiJianStudyFragment fragment, RadioButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (fragment.selectedYear == button.getId()) {
            fragment.yearPopup.dismiss();
        } else {
            fragment.selectedYear = button.getId();
            fragment.binding.tvYear.setText(fragment.selectedYear + "年");
            // Year 0 is the all-years entry, so the label goes back to the unselected placeholder
            // look instead of showing "0年".
            if (fragment.selectedYear == 0) {
                fragment.binding.tvYear.setText("培训年份");
                fragment.binding.tvYear.setTextColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_33));
                fragment.binding.ivYearSelected.setVisibility(View.GONE);
                fragment.binding.ivYearNormal.setVisibility(View.VISIBLE);
            }
            // Page 1 makes showProjects replace the adapter data instead of appending to it.
            fragment.pageNum = 1;
            fragment.presenter.loadPagedWeiJianList(fragment.selectedYear, fragment.pageNum);
            fragment.yearPopup.dismiss();
        }
    }
}
