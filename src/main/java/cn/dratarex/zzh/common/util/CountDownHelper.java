/*
 * Wraps CountDownTimer so the interval and duration are given in whole seconds, and forwards each
 * tick and the finish to a CountDownListener, which must not be null.
 */
package cn.dratarex.zzh.common.util;

import android.os.CountDownTimer;

/**
 * 倒计时
 */
public class CountDownHelper extends CountDownTimer {

    public static int defaultIntervalSeconds = 1;
    public static int defaultDurationSeconds = 10;
    private CountDownListener listener;

    public CountDownHelper(int intervalSeconds, int durationSeconds, CountDownListener listener) {
        // Seconds become milliseconds here, e.g. interval 1 and duration 10 give super(10000,
        // 1000).
        super(durationSeconds * 1000, intervalSeconds * 1000);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // 倒计时结束
        listener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 剩余多少秒
        listener.onTick2((int) (millisUntilFinished / 1000));
    }

    public interface CountDownListener {

        void onTick2(int second);

        void onFinish();
    }
}
