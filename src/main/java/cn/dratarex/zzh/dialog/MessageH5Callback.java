/*
 * Closes the H5 message dialog once the server accepts its request. A failure leaves the dialog
 * open and shows the error message returned by the server as a toast.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class MessageH5Callback implements RxHelper.ResultCallback<BaseModel> {

    final MessageH5Dialog messageH5Dialog;

    MessageH5Callback(MessageH5Dialog messageH5Dialog) {
        this.messageH5Dialog = messageH5Dialog;
    }

    @Override
    public void onResult(BaseModel dialMessageModel) {
        messageH5Dialog.closeDialog();
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
