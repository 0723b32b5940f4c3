/*
 * Loads the next page of results for the last submitted keyword when the result list reaches its
 * end.
 */
package cn.dratarex.zzh.helpercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    HelpSearchLoadMoreListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    final HelpSearchActivity activity;
    @Override
    public void onLoadMoreRequested() {

        // The page is incremented first, so the response is appended instead of replacing the
        // list.
        activity.page++;
        activity.presenter.searchHelpList(2, activity.keyword, activity.categoryId, activity.page);

    }
}
