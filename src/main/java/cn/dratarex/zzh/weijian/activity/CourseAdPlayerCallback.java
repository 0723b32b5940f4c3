/*
 * Drives the ad video's lifecycle on the course detail activity. onPrepared stores the ad duration
 * in adCountdown, seeks back to a saved position and starts the countdown timer, whose
 * AdCountdownTask keeps adProgress current. onAutoComplete cancels the timer and releases the
 * players. If the ad got within a second of its end, it then either shows the end-of-course ad
 * cover again or resumes the pending lesson switch with the saved lastGoNext, lastHasNext and
 * lastNextType. A stop click only cancels the timer.
 */
package cn.dratarex.zzh.weijian.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class CourseAdPlayerCallback extends GSYSampleCallBack {
    final WeiJianProjectCourseDetailActivity activity;

    CourseAdPlayerCallback(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        // adTimer may be null here.
        if (activity.adTimer != null) {
            activity.adTimer.cancel();
        }
        // Full screen is left before the players are released.
        GSYVideoManager.backFromWindowFull(activity.activity);
        GSYVideoManager.releaseAllVideos();
        activity.getVideoPlayer().release();
        activity.adPlaying = false;

        // Only an ad that ran to its end counts (under 1000 ms remained, e.g. 15000 minus 14500
        // leaves 500): the end-of-course ad shows its cover again, an ad inserted before the next
        // lesson hands back to the lesson player and resumes that switch.
        if ((activity.adCountdown - activity.adProgress) < (1 * 1000)) {
            if (activity.fromFeedbackAd) {
                activity.binding.adLayout.adPlaceholder.setVisibility(View.VISIBLE);
                activity.binding.adLayout.adOverlay.setVisibility(View.GONE);
            } else {
                activity.resetAdPlayer();
                activity.binding.adLayout.adContainer.setVisibility(View.GONE);
                activity.switchLesson(activity.lastGoNext, activity.lastHasNext, activity.lastNextType);
            }
        }
    }

    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        if (activity.adTimer != null) {
            activity.adTimer.cancel();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        //播放广告时开启计时
        activity.orientationHelper.setEnable(true);
        activity.adPlaying = true;
        //获取视频总时间
        activity.adCountdown = activity.getVideoPlayer().getDuration();
        activity.getVideoPlayer().setTvAdTime(activity.adCountdown);
        // A positive adProgress means the ad already played partway, so playback seeks back to
        // that position 100 ms after preparation.
        if (activity.adProgress > 0) {
            new Handler().postDelayed(() -> activity.getVideoPlayer().seekTo((long) activity.adProgress), 100);
        }
        activity.startAdTimer();
    }
}
