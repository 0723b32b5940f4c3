package cn.dratarex.zzh.studyplan;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * page is advanced before the request. CommentListCallback ignores errors, so a failed page is not
 * retried.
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
