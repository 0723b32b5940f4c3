/*
 * Feeds page-load progress from the WebView into H5Activity's progress bar. Title updates are only
 * passed on to the default handling, so the displayed title is not changed here.
 */
package cn.dratarex.zzh.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

//H5
class H5ChromeClient extends WebChromeClient {
    final H5Activity activity;

    H5ChromeClient(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }
}
