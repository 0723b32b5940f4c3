/*
 * Keeps every link inside the same WebView by loading it through KFDXH5Activity, and cancels any
 * page load that hits an SSL error.
 */
package cn.dratarex.zzh.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class KFDXWebViewClient extends WebViewClient {
    final KFDXH5Activity activity;

    KFDXWebViewClient(KFDXH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Returning true tells WebView the app has handled the URL. This overload serves API 21 and
     * up; the String overload below serves earlier versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        activity.loadUrlInView(view, request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.loadUrlInView(view, url);
        return true;
    }
}
