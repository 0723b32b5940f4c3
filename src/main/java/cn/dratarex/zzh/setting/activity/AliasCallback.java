/*
 * Receives the push SDK's result when the settings screen's logout removes the device alias, and
 * onMessage ignores both the flag and the message.
 */
package cn.dratarex.zzh.setting.activity;

import com.umeng.message.UTrack;

class AliasCallback implements UTrack.ICallBack {
    AliasCallback(SettingActivity activity) {
        this.activity = activity;
    }

    final SettingActivity activity;

    @Override
    public void onMessage(boolean success, String message) {
    }
}
