/*
 * Receives the channel code chosen in the share dialog and forwards it unchanged to
 * ShareManager.shareToPlatform. Only WB, WX, WF and QQ are forwarded; any other string does
 * nothing.
 */
package cn.dratarex.zzh.common.share;

import cn.dratarex.zzh.callback.StringCallback;

class ShareChannelPicker implements StringCallback {

    final ShareManager manager;

    ShareChannelPicker(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String result) {
        switch (result) {
            case "WB":
                manager.shareToPlatform("WB");
                break;
            case "WX":
                manager.shareToPlatform("WX");
                break;
            case "WF":
                manager.shareToPlatform("WF");
                break;
            case "QQ":
                manager.shareToPlatform("QQ");
                break;
        }
    }
}
