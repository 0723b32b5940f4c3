/*
 * Drives H5Activity's page loading. It shows the progress bar when a page starts, and when the
 * page finishes it hides the bar, turns image loading on and may use the page's own title. It
 * cancels a load on any certificate error. Web links stay inside this WebView, and links with any
 * other scheme go out to the system.
 */
package cn.dratarex.zzh.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dratarex.zzh.common.util.EmptyViewUtil;

//H5
class H5WebViewClient2 extends WebViewClient {
    final H5Activity activity;

    H5WebViewClient2(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // If images were held back while loading, they are switched on at the first finished page
        // and stay on after that.
        if (!this.activity.webView.getSettings().getLoadsImagesAutomatically()) {
            this.activity.webView.getSettings().setLoadsImagesAutomatically(true);
        }
        // The bar hides after every finished page.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // The page's own title is used only when the activity was given no title. Even then, the
        // title must be non-empty and contain no '?' character.
        if (EmptyViewUtil.isEmpty(activity.title)) {
            String title = webView.getTitle();
            if (EmptyViewUtil.isNotEmpty(title) && !title.contains("?")) {
                activity.binding.titleText.setText(title);
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // The bar shows again at the start of each page.
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The handler is cancelled, so a page with a certificate error does not load.
        sslErrorHandler.cancel();
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // http and https URLs reload in this same WebView. Any other scheme is sent to the system
        // as an ACTION_VIEW intent, and if no app can start it the exception is only printed. Both
        // branches return true, so the WebView never handles the navigation by itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }
}
