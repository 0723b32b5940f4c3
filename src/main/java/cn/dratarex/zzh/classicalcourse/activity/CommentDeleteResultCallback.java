/*
 * After a comment is deleted, shows the submit area again, reloads the first comment page and the
 * star level, and posts DELETE_COMMENT_NOTIFY to other pages.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

// Callback after deleting a comment, refreshing comment list, score and notifying other pages.
class CommentDeleteResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final MoreCommentActivity activity;

    CommentDeleteResultCallback(MoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // MoreCommentActivity.onClick hides this area after a new comment is posted, and this line
        // shows it again after a delete.
        activity.binding.submitLayout.setVisibility(View.VISIBLE);
        // With pageIndex set to 1, showComments replaces the list through setNewData instead of
        // appending to it.
        activity.pageIndex = 1;
        activity.presenter.loadComments(activity.courseId, activity.pageIndex, 10);
        activity.presenter.loadStartLevel(activity.courseId);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    @Override
    public void onError(String msg, int code) {}
}
