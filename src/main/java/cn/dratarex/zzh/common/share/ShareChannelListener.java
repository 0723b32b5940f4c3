/*
 * Receives the channel code picked in the share dialog and forwards it unchanged to
 * ShareHelper.shareToPlatform.
 */
package cn.dratarex.zzh.common.share;

import cn.dratarex.zzh.callback.StringCallback;

class ShareChannelListener implements StringCallback {


    final ShareHelper helper;

    ShareChannelListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(String result) {
        // Only WX, WF, QQ and WB start a share; any other code does nothing, and a null result
        // makes the string switch throw NullPointerException.
        switch (result) {
            case "WX":
                helper.shareToPlatform("WX");
                break;
            case "WF":
                helper.shareToPlatform("WF");
                break;
            case "QQ":
                helper.shareToPlatform("QQ");
                break;
            case "WB":
                helper.shareToPlatform("WB");
                break;
        }

    }


}
