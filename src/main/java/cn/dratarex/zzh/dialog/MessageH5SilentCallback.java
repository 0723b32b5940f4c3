/*
 * Closes the H5 message dialog once the server accepts its request. Unlike MessageH5Callback, a
 * failure is dropped without any toast, so the dialog simply stays open.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

class MessageH5SilentCallback implements RxHelper.ResultCallback<BaseModel> {

    final MessageH5Dialog messageH5Dialog;

    MessageH5SilentCallback(MessageH5Dialog messageH5Dialog) {
        this.messageH5Dialog = messageH5Dialog;
    }

    @Override
    public void onResult(BaseModel dialMessageModel) {
        messageH5Dialog.closeDialog();
    }

    @Override
    public void onError(String msg, int code) {
    }
}
