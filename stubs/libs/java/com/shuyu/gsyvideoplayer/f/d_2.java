// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.f;

/** GSYVideoType: the global show (scale) type; 1 = 16:9, the default 0 = fit. */
public class d_2 {
    private static int showType = 0;

    /** setShowType */
    public static void a(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
