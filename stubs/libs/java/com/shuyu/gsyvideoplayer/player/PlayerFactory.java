// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.player;

/** Remembers the chosen engine class (playback is on MediaPlayer either way). */
public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManagerClass) {
        playManager = playManagerClass;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
