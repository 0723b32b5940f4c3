// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

/** Click debounce: isFastClick() is true for a second click within 500 ms. */
public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
