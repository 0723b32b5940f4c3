/*
 * Channel callback that also records an analytics event. For each known channel code it replaces
 * the helper's shared analyticsMap with fresh event params tagged with the share way and starts
 * the share. It then logs the event under the source given when the listener was built.
 */
package cn.dratarex.zzh.common.share;

import android.app.Activity;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.callback.StringCallback;

class ShareChannelLogListener implements StringCallback {


    final ShareHelper helper;
    final Activity activity;
    final String source;

    ShareChannelLogListener(ShareHelper helper, Activity activity, String source) {
        this.helper = helper;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onResult(String result) {
        // WX and WF fill the map before sharing, while QQ and WB fill it after. shareToPlatform
        // does not read analyticsMap, so the logged event is the same either way.
        switch (result) {
            case "WX":
                helper.analyticsMap = AnalyticsHelper.getEventParams();
                helper.analyticsMap.put("key_share_way", "微信");
                helper.shareToPlatform("WX");
                break;
            case "WF":
                helper.analyticsMap = AnalyticsHelper.getEventParams();
                helper.analyticsMap.put("key_share_way", "朋友圈");
                helper.shareToPlatform("WF");
                break;
            case "QQ":
                helper.shareToPlatform("QQ");
                helper.analyticsMap = AnalyticsHelper.getEventParams();
                helper.analyticsMap.put("key_share_way", "QQ");
                break;
            case "WB":
                helper.shareToPlatform("WB");
                helper.analyticsMap = AnalyticsHelper.getEventParams();
                helper.analyticsMap.put("key_share_way", "微博");
                break;
        }
        // Runs for every code, so an unknown code still logs an event, using whatever map the
        // helper held from an earlier share, possibly null.
        AnalyticsHelper.logEventWithParams(activity,source, helper.analyticsMap);

    }
}
