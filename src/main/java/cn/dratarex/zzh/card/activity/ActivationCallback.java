/*
 * Handles the reply to a card activation request from ActivationTestCardActivity. On success it
 * shows a toast, posts a REFRESH_TEST_CARD event so a subscribed card list reloads, and closes the
 * activity; on error it shows a dialog or a toast.
 */
package cn.dratarex.zzh.card.activity;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class ActivationCallback implements RxHelper.ResultCallback<BaseModel> {

    final ActivationTestCardActivity activity;

    ActivationCallback(ActivationTestCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseModel result) {
        activity.showToast("激活成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
        activity.finish();
    }

    @Override
    public void onError(String msg, int errorId) {
        // Error id 6007 gets a modal dialog saying the card has expired; any other id shows the
        // server's message as a toast.
        if (errorId == 6007) {
            new SimpleCommonDialog(activity.activity, "此考试卡已过期，请联系客服", "提示", null).showSafely();
        } else {
            activity.showToast(msg);
        }
    }
}
