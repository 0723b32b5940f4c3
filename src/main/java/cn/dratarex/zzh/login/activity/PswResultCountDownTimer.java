/*
 * Counts down on the PswResultActivity confirm button and closes the activity when the time runs
 * out.
 */
package cn.dratarex.zzh.login.activity;

import android.os.CountDownTimer;

class PswResultCountDownTimer extends CountDownTimer {
    final PswResultActivity activity;
    PswResultCountDownTimer(PswResultActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the seconds, so 4999 ms left shows "(4)".
        activity.binding.confirmButton.setText("确认(" + millisUntilFinished / 1000 + ")");
    }
}
