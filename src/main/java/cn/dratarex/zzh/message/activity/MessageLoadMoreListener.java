/*
 * Supplies the adapter's load-more hook by requesting the activity's current page. For example,
 * after page 1 loads with items, page is 2, so page 2 is fetched.
 */
package cn.dratarex.zzh.message.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.presenter.loadMessageDetail(activity.page);
    }
}
