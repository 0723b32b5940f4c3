/*
 * Handles the server reply to an email edit. Only a non-null result whose message errcode is 200
 * calls onEmailSaved on EmailEditActivity; any other reply, and any onError, leaves the activity
 * as it was.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class EmailEditCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    EmailEditCallback(EmailEditActivity activity) {
        this.activity = activity;
    }

    final EmailEditActivity activity;

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            activity.onEmailSaved();
        }
    }

    @Override
    public void onError(String msg, int errCode) {

    }
}
