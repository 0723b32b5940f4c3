/*
 * A live-room result callback with nothing to handle: both the result and error methods are empty,
 * so the caller gets no feedback from either outcome.
 */
package cn.dratarex.zzh.live.ykt;

import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.live.BaseRepository;

class EmptyResultCallback implements BaseRepository.ResultCallback<BaseLiveModel> {
    final LiveRoomActivity activity;

    EmptyResultCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void onResult(BaseLiveModel liveModel) {
    }


    @Override
    public void onError(String errorMessage, int errorCode) {
    }
}
