package cn.dratarex.zzh.studyplan;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * page is advanced before the request. CommentListCallback rolls it back when the page fails, so
 * the page is asked for again.
 */
class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PlanMoreCommentActivity activity;

    LoadMoreListener(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadComments(activity.planId, activity.page, 10);
    }
}
