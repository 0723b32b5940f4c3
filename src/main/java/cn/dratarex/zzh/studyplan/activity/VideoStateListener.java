/*
 * Player callbacks for the ad video. On prepare, the ad length is recorded in playCount and shown
 * as the countdown; the player seeks to any saved position and the play timer starts. On
 * auto-complete, the player leaves full screen, releases and clears fullWindowPlaying. It then
 * swaps the ad container for the course player unless more than a second of the ad remained.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoStateListener extends GSYSampleCallBack {
    final PlanCourseDetailActivity activity;

    VideoStateListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String path, Object... objects) {
        super.onAutoComplete(path, objects);
        if (activity.fullScreenHelper != null) {
            activity.fullScreenHelper.backToProtVideo();
        }
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getVideoPlayer().release();
        activity.fullWindowPlaying = false;
        // For example, playCount 30000 with adPlayTimes 28500 leaves 1500 ms, above 1000, so the
        // ad view stays and the course player stays hidden.
        if (activity.playCount - activity.adPlayTimes > 1000) return;
        activity.binding.videoLayout.playerContainer.setVisibility(View.VISIBLE);
        activity.binding.videoLayout.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(String path, Object... objects) {
        super.onComplete(path, objects);
    }

    @Override
    public void onClickStop(String path, Object... objects) {
        super.onClickStop(path, objects);
        if (activity.fullScreenHelper != null) {
            activity.fullScreenHelper.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String path, Object... objects) {
        super.onPrepared(path, objects);
        activity.fullScreenHelper.setEnable(true);
        activity.fullWindowPlaying = true;
        activity.playCount = activity.binding.videoLayout.adVideoPlayer.getDuration();
        activity.getVideoPlayer().setTvAdTime(activity.playCount);
        // A saved position above zero resumes the ad there, with the seek posted 100 ms after
        // prepare.
        if (activity.adPlayTimes > 0) {
            new Handler().postDelayed(() -> {
                activity.getVideoPlayer().seekTo((long) activity.adPlayTimes);
            }, 100);
        }
        activity.startPlayTimer();
    }
}
