/*
 * Handles the two callbacks of the write-off confirmation dialog. onSuccess closes this screen
 * and, through the activity stack, AccountWriteOffActivity.instance. onFailure starts the password
 * check that can end in logout.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.callback.DualCallback;

class WriteOffDialogListener implements DualCallback {
    WriteOffDialogListener(WriteOffVerifyActivity activity) {
        this.activity = activity;
    }

    final WriteOffVerifyActivity activity;

    @Override
    public void onSuccess() {
        activity.finish();
        ActivityStack.getInstance().finishActivity(AccountWriteOffActivity.instance);
    }

    @Override
    public void onFailure() {
        // password is set by the submit click before this dialog is built, and that click returns
        // early when it is empty, so a non-empty value is sent here.
        activity.verifyPassword(activity.password);

    }
}
