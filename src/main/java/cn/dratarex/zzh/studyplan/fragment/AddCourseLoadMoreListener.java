/*
 * Turns the adapter's load-more request into a paid-class request on the fragment's presenter,
 * flagged as loading more.
 */
package cn.dratarex.zzh.studyplan.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AddCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final AddCourseFragment fragment;

    AddCourseLoadMoreListener(AddCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Set first, because the presenter receives this flag's new value as its last argument.
        fragment.isLoadingMore = true;
        fragment.presenter.loadPaidClasses(fragment.planId, fragment.planClassType, fragment.isLoadingMore);
    }
}
