/*
 * Closes a face-liveness error dialog on click, then finishes the activity for error codes 15000
 * and 15001 and restarts the preview for any other code, so 15002, for example, retries.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.zzh.common.base.dialog.MyDialog;

class ErrorDialogClickListener implements View.OnClickListener {
    final MyFaceLivenessWeijianActivity activity;
    final MyDialog dialog;
    final int errorCode;

    ErrorDialogClickListener(MyFaceLivenessWeijianActivity activity, MyDialog dialog, int errorCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(View v) {
        dialog.closeDialog();
        if (errorCode == 15001 || errorCode == 15000) {
            activity.finish();
        } else {
            activity.startPreview();
        }
    }
}
