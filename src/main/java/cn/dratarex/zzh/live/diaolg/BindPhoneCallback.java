/*
 * Handles the server's reply to the bind request sent by BindPhoneDialog. On success it passes the
 * listener the phone number fixed when the request was made; on failure it shows a toast.
 */
package cn.dratarex.zzh.live.diaolg;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class BindPhoneCallback implements RxHelper.ResultCallback<BaseModel> {
    final BindPhoneDialog dialog;
    final String phone;

    BindPhoneCallback(BindPhoneDialog dialog, String phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onResult(BaseModel baseModel) {
        if (this.dialog.liveRemindListener != null) {
            this.dialog.liveRemindListener.onPhoneBound(this.phone);
        }
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onError(String message, int code) {
        // Codes 7006 and 7008 get fixed toasts, and any other code shows the server's message
        // unchanged.
        if (code == 7006) {
            ToastUtil.postTextToast("验证码错误请重新输入");
        } else if (code == 7008) {
            ToastUtil.postTextToast("验证码已过期, 请重新获取验证码");
        } else {
            ToastUtil.postTextToast(message);
        }
    }
}
