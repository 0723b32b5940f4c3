/*
 * Takes the room's stream address from the response and chooses between playing it and showing a
 * not-live screen. With a non-empty address and class status 0, the player is set up, the live
 * layout is shown, and playback starts one second later through a delayed task. Otherwise all
 * players are released, input is disabled, and the screen shows either the teacher-paused tip or
 * the countdown. It reads liveInfo, which the room info callback must have filled first, and it
 * closes the loading indicator on both paths.
 */
package cn.dratarex.zzh.live.ykt;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.LiveRoomBean;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.live.BaseRepository;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

class LiveAddressCallback implements BaseRepository.ResultCallback<BaseLiveModel> {
    final LiveRoomActivity activity;

    LiveAddressCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void onResult(BaseLiveModel baseBean) {
        LiveRoomBean liveRoomBean = ZJApp.fromJson2(baseBean.getData(), LiveRoomBean.class);
        activity.rtmpAddress = liveRoomBean.getRtmpAddr();
        // Both conditions must hold: an address with any other status, or status 0 with an empty
        // address, falls through to the not-live screen.
        if (!TextUtils.isEmpty(activity.rtmpAddress) && activity.liveInfo.getClassStatus() == 0) {
            activity.binding.videoPlayer.setUp(activity.rtmpAddress, false,
                    null, activity.videoTitle,activity.liveInfo.getClassName());
            //显示直播页面, 隐藏直播倒计时
            activity.binding.videoPlayer.setVisibility(View.VISIBLE);
            activity.binding.videoPlayer.getRvHuDong().setVisibility(View.GONE);
            activity.binding.layoutNotLive.setVisibility(View.GONE);
            activity.binding.layoutLiving.setVisibility(View.VISIBLE);
            //延迟1秒执行播放
            new Handler().postDelayed(new DelayedPlayStartTask(LiveAddressCallback.this),1000);
        } else {
            GSYVideoManager.releaseAllVideos();
            activity.getInteractBar().disableInput();
            // The room info callback sets teacherPaused when the class has status 0 and no
            // countdown time left, so this flag separates a paused stream from one that has not
            // started yet.
            if (activity.teacherPaused) {
                activity.binding.tvLiveTip.setText("讲师已暂停直播 请耐心等待!");
                activity.binding.tvLiveTip.setVisibility(View.VISIBLE);
                activity.binding.layoutNotLive.setVisibility(View.VISIBLE);
                activity.binding.layoutCountdown.setVisibility(View.GONE);
                activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
            } else {
                activity.binding.layoutNotLive.setVisibility(View.VISIBLE);
                activity.binding.layoutCountdown.setVisibility(View.VISIBLE);
                activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
                activity.binding.tvLiveTip.setVisibility(View.GONE);
            }
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        activity.dismissLoading();
    }
}
