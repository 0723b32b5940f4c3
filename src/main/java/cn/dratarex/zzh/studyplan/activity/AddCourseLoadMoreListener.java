/*
 * Answers the adapter's load-more request in one of two ways. When the activity's checkbox is
 * checked, it fetches the next page of paid classes. Otherwise it ends loading at once, so the
 * adapter asks for nothing more.
 */
package cn.dratarex.zzh.studyplan.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads more course list when available.
 */
class AddCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final AddCourseListActivity activity;

    AddCourseLoadMoreListener(AddCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        if (activity.binding.checkBox.isChecked()) {
            // The flag is set before the call, so the presenter always receives true as its third
            // argument from this path.
            activity.isLoadingMore = true;
            activity.presenter.loadPaidClasses(activity.planId, activity.planClassType, activity.isLoadingMore);
        } else {
            // Passing true to loadMoreEnd hides the footer. loadMoreComplete then clears the
            // adapter's loading state.
            activity.adapter.loadMoreEnd(true);
            activity.adapter.loadMoreComplete();
        }
    }
}
