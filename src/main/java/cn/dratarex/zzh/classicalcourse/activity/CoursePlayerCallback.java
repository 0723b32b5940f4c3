/*
 * Handles the ad player's lifecycle. On prepare it starts the countdown, records the duration,
 * displays it and seeks to any saved position. On stop it cancels the countdown. On auto-complete
 * it leaves fullscreen, releases the player, switches to the end view and hides the ad.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import cn.dratarex.zzh.common.util.LogUtil;

class CoursePlayerCallback extends GSYSampleCallBack {
    final GoodCourseDetailsActivity activity;

    CoursePlayerCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        LogUtil.log("======onAutoComplete");
        // The countdown is cancelled before the player is released, so AdCountdownTask stops
        // reading its position.
        activity.cancelCountdown();
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getAdPlayer().release();
        activity.binding.adPlayerContainer.adEndView.setVisibility(View.VISIBLE);
        activity.binding.adPlayerContainer.adPlayingView.setVisibility(View.GONE);
        activity.hideAd();
    }

    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        //停止计时器
        activity.cancelCountdown();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        //开始计时器
        activity.startCountdown();
        activity.needResumeAd = true;
        // adDuration is the total that AdCountdownTask subtracts adPosition from.
        activity.adDuration = activity.binding.adPlayerContainer.adPlayer.getDuration();
        activity.getAdPlayer().setTvAdTime(activity.adDuration);
        // Resume from the saved ad position
        if (activity.adPosition > 0) {
            // The seek runs 200 ms after onPrepared instead of right away. An adPosition of 0
            // skips the seek, and the ad plays from the start.
            new Handler().postDelayed(() -> {
                activity.getAdPlayer().seekTo((long) activity.adPosition);
            }, 200);
        }
        activity.onAdStarted();
    }
}
