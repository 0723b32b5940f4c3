/*
 * Shows the live room's online count, built from the userNum and stuNum values of a successful
 * response; a failed status or an error leaves the label unchanged.
 */
package cn.dratarex.zzh.live.ykt;

import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.live.BaseRepository;

import com.google.gson.internal.LinkedTreeMap;

class OnlineRateCallback implements BaseRepository.ResultCallback<BaseLiveModel> {
    final LiveRoomActivity activity;

    OnlineRateCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void onResult(BaseLiveModel baseBean) {
        if (baseBean.isStatus()) {
            double userNum = (double) ((LinkedTreeMap) baseBean.getData()).get("userNum");
            double stuNum = (double) ((LinkedTreeMap) baseBean.getData()).get("stuNum");
            // Gson's map returns both counts as Double; the result of NumberFormatter.add2 on them
            // is cast to int before it is formatted for display.
            activity.binding.tvOnlineNum.setText(String.format("%s", (int) NumberFormatter.add2(userNum, stuNum)));
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
    }
}
