/*
 * Applies a job category picked in the popup. Only when its id differs from jobTypeId does it
 * store the id, show the category name and rerun the fragment's performLazyInit. Either way it
 * hides dimView and closes the popup, so tapping the current category just closes it.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

import cn.dratarex.zzh.bean.SortTypeBean;

class SortTypeListener implements View.OnClickListener {
    private final JPKChildFragment fragment;
    private final SortTypeBean sortType;

    SortTypeListener(JPKChildFragment fragment, SortTypeBean sortType) { this.fragment = fragment; this.sortType = sortType; }

    @Override
    public void onClick(View v) {
        if (fragment.jobTypeId != sortType.getId()) {
            fragment.jobTypeId = sortType.getId();
            fragment.binding.sortTypeLabel.setText(sortType.getSortName());
            fragment.performLazyInit();
        }
        fragment.binding.dimView.setVisibility(View.GONE);
        fragment.jobCategoryPopup.dismiss();
    }
}
