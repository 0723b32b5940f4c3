/*
 * Handles the result of deleting a comment. Success posts a delete-notify comment event on the
 * default EventBus so its subscribers can react. Failure shows the server's error message as a
 * toast from the comment fragment.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteCommentCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveCommentFragment fragment;

    DeleteCommentCallback(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onResult(BaseBeanModel baseBean) {
        CommentEvent event = new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        fragment.showToast(errorMessage);
    }
}
