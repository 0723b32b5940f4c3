/*
 * Fetches the next page of help entries for the selected category when the list reaches its end.
 */
package cn.dratarex.zzh.helpercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    HelpLoadMoreListener(HelpActivity activity) {
        this.activity = activity;
    }

    final HelpActivity activity;
    @Override
    public void onLoadMoreRequested() {

        // Incremented before the request, so showHelperCenterList sees a page above 1 and appends.
        activity.page++;
        activity.presenter.searchHelpList(0, "", activity.categoryId, activity.page);
    }
}
