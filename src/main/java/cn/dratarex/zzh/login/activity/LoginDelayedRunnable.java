/*
 * Pauses 500 ms on the thread that runs it, then logs in with the activity's saved identity
 * number, account and password.
 */
package cn.dratarex.zzh.login.activity;

class LoginDelayedRunnable implements Runnable {
    final LoginActivity activity;
    LoginDelayedRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            activity.presenter.loginWithAccount(activity.identityNumber, activity.savedAccount, activity.password);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
