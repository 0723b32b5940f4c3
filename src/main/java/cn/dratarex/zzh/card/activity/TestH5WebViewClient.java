/*
 * Keeps every link inside TestH5Activity's WebView and decides when the activity's loading dialog
 * goes away, using its pageFinished and redirecting flags. A link intercepted while a page is
 * still loading counts as a redirect, so the next finish only clears that mark. SSL errors cancel
 * the load.
 */
package cn.dratarex.zzh.card.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TestH5WebViewClient extends WebViewClient {

    final TestH5Activity activity;

    TestH5WebViewClient(TestH5Activity activity) {
        this.activity = activity;
    }

    // The loading dialog is dismissed only once a page finishes without a pending redirect.
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!activity.redirecting) {
            activity.pageFinished = true;
        }
        // Example: page A starts, so pageFinished is false. A link to B is intercepted before A
        // finishes, so redirecting becomes true. When A finishes, the else branch resets
        // redirecting. When B finishes, pageFinished turns true and the dialog is dismissed.
        if (activity.pageFinished && !activity.redirecting) {

            activity.dismissLoading();
        } else {
            activity.redirecting = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageFinished = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load of the page whose certificate failed.
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The intercepted URL is loaded in the same view, and returning true stops the WebView
        // from handling the navigation itself.
        activity.loadUrlInView(view, request.getUrl().toString());
        if (!activity.pageFinished) {
            activity.redirecting = true;
        }
        activity.pageFinished = false;
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This String overload is the one older WebView versions call. It loads the URL in place
        // but does not touch pageFinished or redirecting.
        activity.loadUrlInView(view, url);
        return true;
    }
}
