/*
 * Handles the server reply to a course comment submission: success dismisses the comment dialog,
 * shows a success toast and notifies the dialog's listener if one is set, while an error only
 * toasts the server message.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class CommentSubmitCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CourseCommentDialog dialog;

    CommentSubmitCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        dialog.dismiss();
        ToastUtil.postTextToast("评价成功");
        if (dialog.listener != null) {
            dialog.listener.onDone();
        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
