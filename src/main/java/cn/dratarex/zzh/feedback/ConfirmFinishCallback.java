/*
 * Finishes the feedback page once the success dialog opened by the submit callback reports it is
 * done.
 */
package cn.dratarex.zzh.feedback;

import cn.dratarex.zzh.callback.SimpleCallback;

class ConfirmFinishCallback implements SimpleCallback {
    final SubmitResultCallback submitCallback;

    ConfirmFinishCallback(SubmitResultCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onDone() {
        submitCallback.activity.finish();
    }
}
