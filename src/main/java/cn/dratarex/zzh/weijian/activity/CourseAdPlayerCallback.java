package cn.dratarex.zzh.weijian.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

class CourseAdPlayerCallback extends b_2 {
    final WeiJianProjectCourseDetailActivity activity;

    CourseAdPlayerCallback(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        // adTimer may be null here, while h() uses it without a check.
        if (activity.adTimer != null) {
            activity.adTimer.cancel();
        }
        k.b(activity.activity);
        k.m();
        activity.getAdView().reset();
        activity.isAdPlaying = false;

        // The ad is shown again only when under 1000 ms remained. For example, 15000 minus 14500
        // leaves 500, so image ads swap text for the image and video ads replay.
        if ((activity.adDuration - activity.playedPosition) < (1 * 1000)) {
            if (activity.isImageAd) {
                activity.adHolder.binding.adImage.setVisibility(View.VISIBLE);
                activity.adHolder.binding.adText.setVisibility(View.GONE);
            } else {
                activity.adHolder.jzvd.setVisibility(View.VISIBLE);
                activity.adHolder.binding.adVideoCover.setVisibility(View.GONE);
                activity.playAd(activity.videoUrl, activity.videoTitle, activity.videoTag);
            }
        }
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (activity.adTimer != null) {
            activity.adTimer.cancel();
        }
    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        //播放广告时开启计时
        activity.adTimer.setRunning(true);
        activity.isAdPlaying = true;
        //获取视频总时间
        activity.adDuration = activity.adHolder.binding.player.getDuration();
        activity.getAdView().setTvAdTime(activity.adDuration);
        if (activity.playedPosition > 0) {
            // After a 100 ms delay, resumes from the saved position. A zero position plays from
            // the start.
            new Handler().postDelayed(() -> activity.getAdView().seekTo((long) activity.playedPosition), 100);
        }
        activity.startCountdown();
    }
}
