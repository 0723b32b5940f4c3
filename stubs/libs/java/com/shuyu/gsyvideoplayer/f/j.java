// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.f;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** The short name of {@link OrientationUtils}. */
public class j extends OrientationUtils {
    public j(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        super(activity, videoPlayer);
    }
}
