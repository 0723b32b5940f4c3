/*
 * Turns the room-info response for a lesson into a launch of the live room or the playback screen.
 * On errcode 200 it parses the data into LiveRoomBean, saves the token in the YKT_LIVE store, then
 * branches on the lessonStatus that the click listener set. Statuses 0 and 1 post an
 * ENTER_LIVE_ROOM event and open LiveRoomActivity, and status 2 opens LivePlayBackActivity if the
 * lesson has a replay URL. Every path ends by dismissing the fragment's loading state.
 */
package cn.dratarex.zzh.live.fragment;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveRoomBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;

import org.greenrobot.eventbus.EventBus;

class EnterRoomCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveCatalogueFragment fragment;
    final int coursewareId;

    EnterRoomCallback(LiveCatalogueFragment fragment, int coursewareId) {
        this.fragment = fragment;
        this.coursewareId = coursewareId;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            LiveRoomBean liveRoomBean = ZJApp.fromJson2(baseBeanModel.getData(), LiveRoomBean.class);
            // The token is saved before the branch, so it is stored even when no screen opens, as
            // for a status outside 0 to 2 or a missing replay URL.
            SpHelper.getInstance("YKT_LIVE").put("token", liveRoomBean.getToken());
            if (fragment.lessonStatus == 0) {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.ENTER_LIVE_ROOM));
                LiveRoomActivity.start(fragment.hostActivity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), coursewareId, fragment.currentLesson.getLessonId(), liveRoomBean.getRtmpAddr(), fragment.liveInfo.getTeacher());
            } else if (fragment.lessonStatus == 1) {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.ENTER_LIVE_ROOM));
                LiveRoomActivity.start(fragment.hostActivity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), coursewareId, fragment.currentLesson.getLessonId(), liveRoomBean.getRtmpAddr(), fragment.liveInfo.getTeacher());
            } else if (fragment.lessonStatus == 2) {
                if (TextUtils.isEmpty(fragment.currentLesson.getReplayUrl())) {
                    fragment.showToast("回放视频暂未生成，请稍候再试");
                    fragment.dismissLoading();
                    // Returns early after its own dismissLoading, so the shared call at the end is
                    // not reached a second time.
                    return;
                } else {
                    LivePlayBackActivity.start(fragment.hostActivity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), coursewareId, fragment.currentLesson.getLessonId(), fragment.currentLesson.getChapterName(), fragment.currentLesson.getReplayUrl(), fragment.liveInfo.getTeacher());
                }
            }
        } else {
            fragment.showToast(baseBeanModel.getMessage().getErrinfo());
        }
        fragment.dismissLoading();
    }

    @Override
    public void onError(String errMsg, int errCode) {
        fragment.showToast(errMsg);
        fragment.dismissLoading();
    }
}
