package cn.dratarex.zzh.studyplan;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.course.data.RxHelper;

/**
 * The loading indicator is dismissed on both success and error.
 */
class CommentListCallback implements RxHelper.ResultCallback<CourseCommentModel> {
    final PlanMoreCommentActivity activity;

    CommentListCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CourseCommentModel result) {
        activity.dismissLoading();
        activity.showComments(result.getData());
    }

    @Override
    public void onError(String tip, int code) {
        activity.dismissLoading();
        // A failed later page rolls the page counter back and lets the list ask for it again.
        if (activity.page > 1) {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
    }
}
