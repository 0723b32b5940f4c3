/*
 * When onDone fires, asks SafeCenterActivity's presenter to unbind the third-party account of type
 * 1; ThirdPartyLoginListener assigns this same type to QQ.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.zzh.callback.SimpleCallback;

class SafeCenterFirstBindCallback implements SimpleCallback {
    SafeCenterFirstBindCallback(SafeCenterActivity activity) {
        this.activity = activity;
    }

    final SafeCenterActivity activity;

    @Override
    public void onDone() {
        // 1：QQ
        activity.presenter.oauthUnBind(1);
    }
}
