/*
 * Reacts to the confirm action of the missing-WeChat dialog by opening WeChat's app store listing
 * through a market URI view intent.
 */
package cn.dratarex.zzh.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.callback.SimpleCallback;

class WeChatDownloadListener implements SimpleCallback {

    final PayManager payManager;
    final Activity activity;

    WeChatDownloadListener(PayManager payManager, Activity activity) {
        this.payManager = payManager;
        this.activity = activity;
    }

    @Override
    public void onDone() {
        Uri wxLink = Uri.parse("market://details?id=" + "com.tencent.mm");
        Intent intent = new Intent(Intent.ACTION_VIEW, wxLink);
        // If no installed app handles the market URI, the exception is swallowed and the tap does
        // nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
