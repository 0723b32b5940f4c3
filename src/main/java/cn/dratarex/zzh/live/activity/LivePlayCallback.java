/*
 * Handles the response to opening one lesson. On errcode 200 it parses the data into a
 * LiveRoomBean, stores the token under the YKT_LIVE preferences and picks a screen by lesson
 * status: 0 or 1 opens LiveRoomActivity, 2 opens LivePlayBackActivity with the lesson's chapter
 * name and replay URL, and other statuses open nothing. Other errcodes show the server's error
 * text; errors only dismiss loading, without a message.
 */
package cn.dratarex.zzh.live.activity;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.bean.LiveRoomBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;

class LivePlayCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final LiveDetailsActivity activity;
    final LiveLessonBean lesson;

    LivePlayCallback(LiveDetailsActivity activity, LiveLessonBean lesson) {
        this.activity = activity;
        this.lesson = lesson;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            LiveRoomBean liveroom = ZJApp.fromJson2(baseBeanModel.getData(), LiveRoomBean.class);
            SpHelper.getInstance("YKT_LIVE").put("token", liveroom.getToken());
            if (lesson.getStatus() == 0 || lesson.getStatus() == 1) {
                // This passes classId and the lesson's own id, where LiveEnterCallback passes
                // liveType and the server's lessonId.
                LiveRoomActivity.start(activity.activity, AccountPrefs.getAccountId(), liveroom.getToken(), liveroom.getAuthentId(), activity.classId, lesson.getLessonId(), liveroom.getRtmpAddr(), activity.liveInfo.getTeacher());
            } else if (lesson.getStatus() == 2) {
                // A finished lesson without a replay URL shows a wait notice and returns early, so
                // it dismisses loading itself first.
                if (TextUtils.isEmpty(lesson.getReplayUrl())) {
                    activity.showToast("回放视频暂未生成，请稍候再试");
                    activity.dismissLoading();
                    return;
                }
                LivePlayBackActivity.start(activity.activity, AccountPrefs.getAccountId(),
                        liveroom.getToken(),
                        liveroom.getAuthentId(),
                        activity.classId,
                        lesson.getLessonId(),
                        lesson.getChapterName(),
                        lesson.getReplayUrl(),
                        activity.liveInfo.getTeacher());

            }
        } else {
            activity.showToast(baseBeanModel.getMessage().getErrinfo());
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg, int code) {
        activity.dismissLoading();
    }
}
