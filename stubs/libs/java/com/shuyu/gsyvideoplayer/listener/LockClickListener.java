// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** The lock button in full screen was tapped; lock is the new state. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
