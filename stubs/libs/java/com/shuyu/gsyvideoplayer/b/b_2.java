// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.b;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** GSYSampleCallBack: a VideoAllCallBack doing nothing, to override what is needed. */
public class b_2 implements VideoAllCallBack {
    @Override
    public void h(String url, Object... objects) {
    }

    @Override
    public void b(String url, Object... objects) {
    }

    @Override
    public void d(String url, Object... objects) {
    }

    @Override
    public void e(String url, Object... objects) {
    }
}
