/*
 * Keeps navigation in the H5 message dialog's web view under the dialog's control. Links from both
 * the request-based and the string-based callback are passed to the dialog's loadUrl, and pages
 * with certificate errors are not loaded.
 */
package cn.dratarex.zzh.dialog;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageH5WebViewClient extends WebViewClient {

    final MessageH5Dialog messageH5Dialog;

    MessageH5WebViewClient(MessageH5Dialog messageH5Dialog) {
        this.messageH5Dialog = messageH5Dialog;
    }

    /**
     * SSL 证书错误时拒绝继续加载
     *
     * @param handler
     * @param error
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
    }


    @TargetApi(value = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        messageH5Dialog.loadUrl(view, url);
        // Returning true tells the WebView that the app has handled the URL, so the WebView does
        // not load it by itself; loadUrl decides what happens instead.
        return true;
    }

    /**
     * This string-based overload is the one the WebView calls on API levels below 21, where the
     * request-based overload is not used.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        messageH5Dialog.loadUrl(view, url);
        return true;
    }
}
