/*
 * Handles the password check made before write-off. A non-null reply with errcode 200 triggers the
 * activity's logout and any other reply is ignored. An error shows its message and dismisses the
 * confirmation dialog if one exists.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class WriteOffVerifyCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    WriteOffVerifyCallback(WriteOffVerifyActivity activity) {
        this.activity = activity;
    }

    final WriteOffVerifyActivity activity;

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            activity.logout();
        }

    }

    @Override
    public void onError(String msg, int errCode) {
        activity.showToast(msg);
        // confirmDialog stays null until a submit click builds it, so it is checked before
        // dismissing.
        if (activity.confirmDialog != null) {
            activity.confirmDialog.dismiss();
        }
    }
}
