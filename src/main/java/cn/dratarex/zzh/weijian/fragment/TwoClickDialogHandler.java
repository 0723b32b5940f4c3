/*
 * Callbacks for the confirm dialog that appears when switching year would drop a batch selection.
 * Success applies the tapped button's id as the year, clears the selection and its summary, then
 * refilters; failure only closes the year popup.
 */
package cn.dratarex.zzh.weijian.fragment;

import cn.dratarex.zzh.callback.DualCallback;

class TwoClickDialogHandler implements DualCallback {
    final YearSwitchClickListener fragment;

    TwoClickDialogHandler(YearSwitchClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.fragment.year = fragment.button.getId();
        fragment.fragment.selectedProjects.clear();
        fragment.fragment.updateSelectedSummary();
        fragment.fragment.applyYearFilter();
    }

    @Override
    public void onFailure() {
        fragment.fragment.yearPopup.dismiss();
    }
}
