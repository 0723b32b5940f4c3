/*
 * Receives the outcome of sending a chat comment. On success it re-enables sending, hides the
 * keyboard and input panel, clears the pending text and, 500 ms later, scrolls to the newest
 * message; on error it clears the sending flag, re-enables sending and reacts to the error code.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.os.Handler;
import android.view.View;

import cn.dratarex.zzh.common.util.KeyboardUtils;
import cn.dratarex.zzh.data.live.BaseRepository;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

class SendCommentCallback implements BaseRepository.ResultCallback<BaseLiveModel>{

    final YKTLiveInteractFragment fragment;

    SendCommentCallback(YKTLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseLiveModel result) {
        fragment.liveActivity.setSendEnabled(true);
        KeyboardUtils.hideSoftInput(fragment.getActivity());
        fragment.commentText = "";
        fragment.liveActivity.hideInputPanel();
        (new Handler()).postDelayed(() -> {
            // The scroll is skipped when the list holds fewer than two messages.
            if (fragment.messageAdapter.getData() != null && fragment.messageAdapter.getData().size() > 1) {
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.messageAdapter.getData().size() - 1);
            }
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }, 500);
    }

    @Override
    public void onError(String message, int code) {
        fragment.sending = false;
        fragment.liveActivity.setSendEnabled(true);
        if (code == 719) {
            fragment.showToast("您发布的内容包含\n违规信息已禁止展示");
        } else if (901 == code) {
            // Code 901 reconnects instead of showing a toast; commentText is left as it was, so
            // the fragment's onConnect sends the same text again.
            fragment.performLazyInit();
        } else {
            fragment.showToast(message);
        }
    }
}
