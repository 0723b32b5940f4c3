/*
 * Handles the server reply to submitting a course review through CourseCommentDialog. Success
 * closes the dialog, shows a success toast and calls the dialog's listener when one is set; an
 * error only toasts the returned message.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class CourseCommentSubmitCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CourseCommentDialog dialog;

    CourseCommentSubmitCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        dialog.dismiss();
        ToastUtil.postTextToast("评价成功");
        // The listener is optional, so completion is reported only to a caller that registered
        // one.
        if (dialog.listener != null) {
            dialog.listener.onDone();
        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
