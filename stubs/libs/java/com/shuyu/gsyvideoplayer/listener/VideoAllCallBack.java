// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects[0] is the title, objects[1] the player. */
public interface VideoAllCallBack {
    /** The video is ready and starts */
    void onPrepared(String url, Object... objects);

    /** The last video of the list played to its end */
    void onAutoComplete(String url, Object... objects);

    /** The video was stopped or released before its end */
    void onComplete(String url, Object... objects);

    /** The user paused */
    void onClickStop(String url, Object... objects);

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
