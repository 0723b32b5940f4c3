package cn.dratarex.zzh.studyplan;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.course.data.RxHelper;

/**
 * The loading indicator is dismissed only on success; onError leaves it showing.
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
    }
}
