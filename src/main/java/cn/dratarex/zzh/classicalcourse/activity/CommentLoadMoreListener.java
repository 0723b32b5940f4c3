package cn.dratarex.zzh.classicalcourse.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

// Comment list load more callback, requesting the next course comment page.
class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MoreCommentActivity activity;

    CommentLoadMoreListener(MoreCommentActivity activity) {
        this.activity = activity;
    }

    /**
     * The page index is raised before the request, so showComments appends rather than replaces.
     * The page size stays 10.
     */
    @Override
    public void onLoadMoreRequested() {
        activity.pageIndex++;
        activity.presenter.loadComments(activity.courseId, activity.pageIndex, 10);
    }
}
