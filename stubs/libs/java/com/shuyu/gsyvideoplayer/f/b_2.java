// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.f;

import android.util.Log;

/** Debuger: debug log lines of the players. */
public class b_2 {
    /** printfLog */
    public static void b(String log) {
        Log.d("GSYVideoPlayer", String.valueOf(log));
    }
}
