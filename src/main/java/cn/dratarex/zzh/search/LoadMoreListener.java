package cn.dratarex.zzh.search;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next result page with the current search type and input text.
 */
class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchHomeActivity activity;

    LoadMoreListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.searchCourses(activity.searchType, activity.binding.searchInput.getText().toString(), activity.page);
    }
}
