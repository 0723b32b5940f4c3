/*
 * Load-more hook for TestCardActivity. Each request increments the shared pageIndex before
 * loading, so showTestCardList sees a page above 1 and appends the rows (for example, the first
 * scroll to the end loads page 2).
 */
package cn.dratarex.zzh.card.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TestCardLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final TestCardActivity activity;

    TestCardLoadMoreListener(TestCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageIndex++;
        activity.presenter.loadTestCardList(activity.pageIndex, activity.keyword);
    }
}
