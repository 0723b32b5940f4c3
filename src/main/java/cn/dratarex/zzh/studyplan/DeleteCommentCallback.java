/*
 * Handles the reply to deleting a comment from PlanMoreCommentActivity. Success reloads the first
 * page and the overall score and posts COMMENT_PLAN_SUCCESS, while failure shows the message as a
 * short toast.
 */
package cn.dratarex.zzh.studyplan;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

import android.widget.Toast;

class DeleteCommentCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PlanMoreCommentActivity activity;

    DeleteCommentCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Set before reloading because CommentListCallback and showComments read page, and 1 makes
        // the list be replaced rather than appended.
        activity.page = 1;
        activity.loadComments(activity.planId, activity.page, 10);
        activity.loadScore(activity.planId);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_PLAN_SUCCESS));
    }

    @Override
    public void onError(String tip, int code) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
    }
}
