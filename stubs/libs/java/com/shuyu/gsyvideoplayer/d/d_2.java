// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.d;

/** PlayerFactory: remembers the chosen engine class (playback is on MediaPlayer either way). */
public class d_2 {
    private static Class<?> playManager;

    /** setPlayManager */
    public static void a(Class<?> playManagerClass) {
        playManager = playManagerClass;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
