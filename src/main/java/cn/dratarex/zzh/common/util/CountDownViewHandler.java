/*
 * Runs on the looper of the thread that created it, once per message from CountDownViewTask. While
 * countDownView.tick() returns true it writes the formatted hours, minutes and seconds into the
 * view's three text views. Once tick() returns false it calls stop().
 */
package cn.dratarex.zzh.common.util;

import android.os.Handler;
import android.os.Message;

class CountDownViewHandler extends Handler {
    final CountDownView countDownView;

    CountDownViewHandler(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (countDownView.tick()) {
            countDownView.hourView.setText(countDownView.formatNumber(countDownView.hours));
            countDownView.minuteView.setText(countDownView.formatNumber(countDownView.minutes));
            countDownView.secondView.setText(countDownView.formatNumber(countDownView.seconds));
        } else {
            countDownView.stop();
        }
    }
}
