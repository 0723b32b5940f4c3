package cn.dratarex.zzh.common.util;

/**
 * Guards against repeated taps: a click within the interval after the last accepted one is fast.
 */
public class ClickUtil {
    private static final int MIN_CLICK_INTERVAL = 500;
    private static final int MIN_DOUBLE_CLICK_INTERVAL = 1000;
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastDoubleClickTime < MIN_DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }
}
