/*
 * Closes the message dialog once the server accepts the request it sent. If the request fails, the
 * dialog stays open and the server message is shown as a toast.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class MessageCallback implements RxHelper.ResultCallback<BaseModel> {

    final MessageDialog messageDialog;

    MessageCallback(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onResult(BaseModel dialMessageModel) {
        messageDialog.closeDialog();
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
