/*
 * Receives the industry list for FeedBackActivity, appends a "其他" entry and opens
 * FeedBackIndustryDialog over it. Choosing an item keeps a single selection by clearing the
 * previous entry's flag and setting the new one. It then writes the chosen id and name into the
 * activity, shows the free-text field only for id 0, and closes the dialog. All state is shared
 * through activity fields: industries, industryDialog, previousIndustryIndex,
 * selectedIndustryIndex, industryInfo and the view binding.
 */
package cn.dratarex.zzh.feedback;

import android.view.View;

import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.course.data.RxHelper;

class IndustrySelectCallback implements RxHelper.ResultCallback<IndustryModel> {
    final FeedBackActivity activity;

    IndustrySelectCallback(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void onResult(IndustryModel industryModel) {
        activity.dismissLoading();
        activity.industries = industryModel.getData();
        // A null or empty list only shows a toast; no dialog is built and industries is left null
        // or empty.
        if (activity.industries == null || activity.industries.size() == 0) {
            activity.showToast("很抱歉，暂无行业信息");
            return;
        }
        IndustryModel.DataBean dataBean = new IndustryModel.DataBean();
        dataBean.setIndustryName("其他");
        // The entry is appended to the list returned by getData, so it is always last and the
        // dialog's adapter shows it.
        activity.industries.add(dataBean);
        activity.industryDialog = new FeedBackIndustryDialog(activity.activity, activity.industries);
        activity.industryDialog.setOnDismissListener(new IndustryDismissListener(this));
        activity.industryDialog.showSafely();
        activity.industryDialog.setTitle("选择行业");
        activity.industryDialog.getCloseIcon().setOnClickListener(new DismissClickListener(this));
        activity.industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Tapping the entry that is already chosen does nothing, and the dialog stays open.
            if (activity.previousIndustryIndex == position) {
                return;
            }
            // A negative previousIndustryIndex means nothing has been chosen yet, so there is no
            // flag to clear. For example, with previous 2 and a tap on 5, entry 2 is cleared,
            // entry 5 is set, and previousIndustryIndex becomes 5.
            if (activity.previousIndustryIndex >= 0) {
                activity.industries.get(activity.previousIndustryIndex).setSelect(false);
            }
            activity.industries.get(position).setSelect(true);
            activity.industryDialog.getAdapter().notifyDataSetChanged();
            activity.previousIndustryIndex = position;
            // Reads from the adapter's data at the new index, which is the same entry just
            // flagged; selectedIndustryIndex receives the entry's id, not its position.
            activity.selectedIndustryIndex = activity.industryDialog.getAdapter().getData().get(activity.previousIndustryIndex).getId();
            activity.industryInfo = activity.industryDialog.getAdapter().getData().get(activity.previousIndustryIndex).getIndustryName();
            // id 0 is the "other" entry, which needs a free-text industry name
            if (activity.selectedIndustryIndex == 0) {
                activity.binding.etIndustryName.setVisibility(View.VISIBLE);
            } else {
                activity.binding.etIndustryName.setVisibility(View.GONE);
            }
            activity.binding.tvIndustryName.setText(activity.industryDialog.getAdapter().getData().get(activity.previousIndustryIndex).getIndustryName());
            activity.industryDialog.dismiss();
        });
    }

    @Override
    public void onError(String message, int code) {
        activity.dismissLoading();
        activity.showToast(message);
    }
}
