/*
 * Handles the reply to sending a chat question from the live room. Success closes the loading
 * indicator, clears the pending input, hides the keyboard and resets the interaction bar; errors
 * are handled by code.
 */
package cn.dratarex.zzh.live.ykt;

import cn.dratarex.zzh.common.util.KeyboardUtils;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.live.BaseRepository;

class SendMessageCallback implements BaseRepository.ResultCallback<BaseLiveModel> {
    final LiveRoomActivity activity;

    SendMessageCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void onResult(BaseLiveModel liveModel) {
        activity.dismissLoading();
        activity.pendingInput = "";
        KeyboardUtils.hideSoftInput(activity.activity);
        activity.getInteractBar().getAskTeacher().setText("");
        activity.getInteractBar().resetInput();
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        activity.dismissLoading();
        // Code 719 shows a fixed message about prohibited content, 901 re-runs the interact
        // fragment's lazy init without showing a message, and any other code shows the server's
        // message.
        if (errorCode == 719) {
            activity.showToast("您发布的内容包含\n违规信息已禁止展示");
        } else if (901 == errorCode) {
            activity.interactFragment.performLazyInit();
        } else {
            activity.showToast(errorMessage);
        }
    }
}
