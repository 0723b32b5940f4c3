/*
 * Loads the next page of results. It advances the dialog's shared page counter, then requests that
 * page with the current search type and typed text. CourseListCallback winds the counter back if
 * the request fails.
 */
package cn.dratarex.zzh.home.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchDialog dialog;

    LoadMoreListener(SearchDialog searchDialog) {
        this.dialog = searchDialog;
    }
    @Override
    public void onLoadMoreRequested() {
        dialog.page++;
        dialog.searchCourses(dialog.searchType, dialog.binding.etSearch.getText().toString(), dialog.page);
    }
}
