package cn.dratarex.zzh.common.util;

import android.os.CountDownTimer;

/**
 * Counts down from total to 0, ticking every interval (both in seconds) on the main thread.
 */
public class DownTimerUtils {

    public interface DownTimerCallBack {
        void onTick(int secondsLeft);

        void onFinish();
    }

    private final CountDownTimer timer;

    public DownTimerUtils(int intervalSeconds, int totalSeconds, final DownTimerCallBack callBack) {
        timer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                callBack.onTick((int) Math.round(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
