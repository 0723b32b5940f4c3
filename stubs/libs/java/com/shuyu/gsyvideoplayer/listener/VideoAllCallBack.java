// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects[0] is the title, objects[1] the player. */
public interface VideoAllCallBack {
    /** onPrepared: the video is ready and starts */
    void h(String url, Object... objects);

    /** onAutoComplete: the last video of the list played to its end */
    void b(String url, Object... objects);

    /** onComplete: the video was stopped or released before its end */
    void d(String url, Object... objects);

    /** onClickStop: the user paused */
    void e(String url, Object... objects);

    default void onStartPrepared(String url, Object... objects) {
    }

    default void onClickResume(String url, Object... objects) {
    }

    default void onPlayError(String url, Object... objects) {
    }

    default void onEnterFullscreen(String url, Object... objects) {
    }

    default void onQuitFullscreen(String url, Object... objects) {
    }
}
