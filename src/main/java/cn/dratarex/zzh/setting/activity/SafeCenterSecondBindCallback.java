/*
 * When onDone fires, asks SafeCenterActivity's presenter to unbind the third-party account of type
 * 2, the type ThirdPartyLoginListener assigns to WeChat.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.zzh.callback.SimpleCallback;

class SafeCenterSecondBindCallback implements SimpleCallback {
    SafeCenterSecondBindCallback(SafeCenterActivity activity) {
        this.activity = activity;
    }

    final SafeCenterActivity activity;

    @Override
    public void onDone() {
        // 2：微信
        activity.presenter.oauthUnBind(2);

    }
}
