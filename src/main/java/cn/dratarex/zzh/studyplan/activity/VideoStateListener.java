package cn.dratarex.zzh.studyplan.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

/**
 * Ad-video player callbacks that keep the activity's full-window flag and ad countdown in step.
 */
class VideoStateListener extends b_2 {
    final PlanCourseDetailActivity activity;

    VideoStateListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(String path, Object... objects) {
        super.b(path, objects);
        if (activity.fullScreenHelper != null) {
            activity.fullScreenHelper.a();
        }
        k.b(activity.activity);
        activity.getVideoPlayer().C();
        activity.fullWindowPlaying = false;
        if (activity.playCount - activity.adPlayTimes > 1000) return;
        activity.binding.videoLayout.playerContainer.setVisibility(View.VISIBLE);
        activity.binding.videoLayout.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void d(String path, Object... objects) {
        super.d(path, objects);
    }

    @Override
    public void e(String path, Object... objects) {
        super.e(path, objects);
        if (activity.fullScreenHelper != null) {
            activity.fullScreenHelper.a();
        }
    }

    @Override
    public void h(String path, Object... objects) {
        super.h(path, objects);
        activity.fullScreenHelper.a(true);
        activity.fullWindowPlaying = true;
        activity.playCount = activity.binding.videoLayout.adVideoPlayer.getDuration();
        activity.getVideoPlayer().setTvAdTime(activity.playCount);
        if (activity.adPlayTimes > 0) {
            new Handler().postDelayed(() -> {
                activity.getVideoPlayer().a((long) activity.adPlayTimes);
            }, 100);
        }
        activity.startPlayTimer();
    }
}
