/*
 * Deferred task that asks the RegisterEditActivity presenter to upload the image file the activity
 * holds when the task runs.
 */
package cn.dratarex.zzh.login.activity;

class RegisterEditSubmitRunnable implements Runnable {
    final RegisterEditActivity activity;
    RegisterEditSubmitRunnable(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.uploadHead(activity.imageFile);
    }
}
