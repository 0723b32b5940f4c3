package cn.dratarex.zzh.classicalcourse.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

import cn.dratarex.zzh.common.util.LogUtil;

/**
 * Callback that drives the ad views and keeps adTimer, adPosition and adDuration in step with the
 * ad player.
 */
class CoursePlayerCallback extends b_2 {
    final GoodCourseDetailsActivity activity;

    CoursePlayerCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Ends the ad. The countdown stops first, then the playing view is swapped for the end view
     * and the ad is hidden.
     */
    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        LogUtil.log("======onAutoComplete");
        activity.cancelCountdown();
        k.b(activity.activity);
        activity.getAdPlayer().C();
        activity.binding.adPlayerContainer.adEndView.setVisibility(View.VISIBLE);
        activity.binding.adPlayerContainer.adPlayingView.setVisibility(View.GONE);
        activity.hideAd();
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    /**
     * Stops the countdown. adPosition keeps its last value, so a later start seeks back to it.
     */
    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        //停止计时器
        activity.cancelCountdown();
    }

    /**
     * Starts the countdown and records the duration for the remaining-time display. A saved
     * position above 0 is sought after 200 ms; 0 plays from the start.
     */
    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        //开始计时器
        activity.startCountdown();
        activity.needResumeAd = true;
        activity.adDuration = activity.binding.adPlayerContainer.adPlayer.getDuration();
        activity.getAdPlayer().setTvAdTime(activity.adDuration);
        // Resume from the saved ad position
        if (activity.adPosition > 0) {
            new Handler().postDelayed(() -> {
                activity.getAdPlayer().seekTo((long) activity.adPosition);
            }, 200);
        }
        activity.onAdStarted();
    }
}
