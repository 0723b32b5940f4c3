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
    public void onProgressChanged(WebView webView, int i) {
        // Page load progress, from 0 to 100, drives the progress bar before the default handling
        // runs.
        activity.binding.progressBar.setProgress(i);
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }
}
