/*
 * Share-dialog callback that shares to the picked channel and also records which channel was used
 * in an analytics event named by shareText. For each known code it fetches fresh event parameters
 * from AnalyticsHelper and stores them in manager.shareExtras, with key_share_way set to the
 * channel's display name. It also calls shareToPlatform.
 */
package cn.dratarex.zzh.common.share;

import android.app.Activity;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.callback.StringCallback;

class ShareTextChannelPicker implements StringCallback {

    final ShareManager manager;
    final Activity activity;
    final String shareText;

    ShareTextChannelPicker(ShareManager manager, Activity activity, String shareText) {
        this.manager = manager;
        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public void onResult(String result) {
        switch (result) {
            case "WB":
                // For WB and QQ the share runs before the parameters are built, for WX and WF
                // after; in every case both finish before the event is logged.
                manager.shareToPlatform("WB");
                manager.shareExtras = AnalyticsHelper.getEventParams();
                manager.shareExtras.put("key_share_way", "微博");
                break;
            case "WX":
                manager.shareExtras = AnalyticsHelper.getEventParams();
                manager.shareExtras.put("key_share_way", "微信");
                manager.shareToPlatform("WX");
                break;
            case "WF":
                manager.shareExtras = AnalyticsHelper.getEventParams();
                manager.shareExtras.put("key_share_way", "朋友圈");
                manager.shareToPlatform("WF");
                break;
            case "QQ":
                manager.shareToPlatform("QQ");
                manager.shareExtras = AnalyticsHelper.getEventParams();
                manager.shareExtras.put("key_share_way", "QQ");
                break;
        }

        // Runs for any result; for an unknown code shareExtras keeps whatever the manager already
        // held, which is null if no channel was picked before.
        AnalyticsHelper.logEventWithParams(activity, shareText, manager.shareExtras);
    }
}
