/*
 * Handles the submit response for FeedBackActivity. Errcode 200 opens a notice dialog whose
 * completion finishes the activity; any other code or a request error shows a toast.
 */
package cn.dratarex.zzh.feedback;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

class SubmitResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final FeedBackActivity activity;

    SubmitResultCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // Only errcode 200 counts as success; otherwise the server's errinfo text is shown.
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            String mContent = "您的建议对我们非常重要，我们将在相关课程上线后通知您，感谢参与！";
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity.activity, mContent, "提示", false, new ConfirmFinishCallback(this));
            dialog.show();
        } else {
            activity.showToast(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {
        activity.showToast(msg);
    }
}
