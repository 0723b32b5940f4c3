/*
 * A timer task that posts an empty message with what 0 to CountDownView's handler on each run, so
 * the view updates on the handler's thread, not the timer thread.
 */
package cn.dratarex.zzh.common.util;

import java.util.TimerTask;

class CountDownViewTask extends TimerTask {
    final CountDownView countDownView;

    CountDownViewTask(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void run() {
        countDownView.countDownHandler.sendEmptyMessage(0);
    }
}
