package cn.dratarex.zzh.live.activity;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

/**
 * After a watch record is saved the counters restart, so the same seconds are not sent twice.
 */
class WatchRecordCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveDetailsActivity activity;

    WatchRecordCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        activity.pastTime = 0;
        activity.playStartTime = activity.currentTimeMillis();
    }

    @Override
    public void onError(String message, int code) {
    }
}
