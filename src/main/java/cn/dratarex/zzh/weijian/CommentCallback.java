/*
 * Receives the result of a score submission made from a ProjectCommentDialog. On success it closes
 * the dialog and posts a PROJECT_COMMENT_SUCCESS CommentEvent on the default EventBus for
 * subscribers. On error it toasts the given message, ignores the code and closes the dialog as
 * well, so the dialog closes either way.
 */
package cn.dratarex.zzh.weijian;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class CommentCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final ProjectCommentDialog dialog;

    CommentCallback(ProjectCommentDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void onResult(BaseBeanModel data) {
        dialog.closeDialog();
        EventBus.getDefault().post(new CommentEvent(CommentEvent.PROJECT_COMMENT_SUCCESS));
    }

    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
        dialog.closeDialog();
    }
}
