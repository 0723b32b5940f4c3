/*
 * Posted to TestH5Activity's WebView during cleanup. It calls the page's clear() script, switches
 * the activity's webSettings to LOAD_NO_CACHE, and clears the WebView cache including disk files.
 * webSettings is set by initWebView.
 */
package cn.dratarex.zzh.card.activity;

import android.webkit.WebSettings;

class ClearCacheRunnable implements Runnable {

    final TestH5Activity activity;

    ClearCacheRunnable(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:clear()");
        activity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.binding.webView.clearCache(true);
    }
}
