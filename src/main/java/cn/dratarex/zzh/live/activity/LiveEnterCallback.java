/*
 * Handles the response to entering a live room. On errcode 200 it parses the data into a
 * LiveRoomBean, stores its token under the YKT_LIVE preferences and opens LiveRoomActivity with
 * the given liveType; other errcodes show the server's error text. Every call to onResult first
 * clears the activity's isRefunding flag.
 */
package cn.dratarex.zzh.live.activity;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveRoomBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;

class LiveEnterCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final LiveDetailsActivity activity;
    final int liveType;

    LiveEnterCallback(LiveDetailsActivity activity, int liveType) {
        this.activity = activity;
        this.liveType = liveType;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        activity.isRefunding = false;
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            LiveRoomBean liveroom = ZJApp.fromJson2(baseBeanModel.getData(), LiveRoomBean.class);
            // An empty token ends here without a toast, and any token stored by an earlier entry
            // is kept.
            if (TextUtils.isEmpty(liveroom.getToken())) return;
            SpHelper.getInstance("YKT_LIVE").put("token", liveroom.getToken());
            LiveRoomActivity.start(activity.activity, AccountPrefs.getAccountId(), liveroom.getToken(), liveroom.getAuthentId(), liveType
                    , liveroom.getLessonId(), liveroom.getRtmpAddr(), activity.liveInfo.getTeacher());
        } else {
            activity.showToast(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {

        // Only these two codes set isRefunding, with a refund notice; any later onResult clears it
        // again.
        if (2622 == code || 6414 == code) {
            activity.isRefunding = true;
            ToastUtil.postTextToast("该课程正在退款中，暂时不可以观看");
        } else {

            ToastUtil.postTextToast(msg);
        }
    }
}
