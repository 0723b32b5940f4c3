/*
 * Handles the reply to editing a plan comment from PlanCommentActivity: success shows a toast,
 * posts COMMENT_PLAN_SUCCESS on the default EventBus and closes the screen, while failure only
 * shows the message.
 */
package cn.dratarex.zzh.studyplan;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class EditCommentCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PlanCommentActivity activity;

    EditCommentCallback(PlanCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        activity.showToast("修改评论成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_PLAN_SUCCESS));
        activity.finish();
    }

    @Override
    public void onError(String message, int code) {
        activity.showToast(message);
    }
}
