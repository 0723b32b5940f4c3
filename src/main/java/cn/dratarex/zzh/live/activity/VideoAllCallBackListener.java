package cn.dratarex.zzh.live.activity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Replay player events: once prepared, rotation follows the sensor and the loading closes; at
 * the end of a lesson the next replay lesson starts.
 */
class VideoAllCallBackListener implements VideoAllCallBack {
    final LiveDetailsActivity activity;

    VideoAllCallBackListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        activity.dismissLoading();
        activity.orientationHelper.setEnable(true);
        activity.isFullScreen = true;
        if (activity.playStartTime == 0) {
            activity.playStartTime = activity.currentTimeMillis();
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (activity.playingIndex + 1 < activity.replayLessons.size()) {
            activity.playLesson(activity.playingIndex + 1);
        }
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (activity.orientationHelper != null) {
            activity.orientationHelper.backToProtVideo();
        }
    }
}
