/*
 * Handles navigation, certificate errors and title updates for VideoH5Activity's WebView. http and
 * https links go to activity.loadUrlInView; weixin, alipays and tel links open an external app;
 * every other scheme is consumed without loading. After a page finishes, its title replaces the
 * title bar text unless it is empty or contains "?" or "http".
 */
package cn.dratarex.zzh.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dratarex.zzh.common.util.EmptyViewUtil;

class VideoWebViewClient extends WebViewClient {
    final VideoH5Activity activity;
    VideoWebViewClient(VideoH5Activity activity) { this.activity = activity; }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel stops the load on any certificate error; turning JavaScript on afterwards does
        // not resume that load.
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning true below means the WebView itself does not load the link; loadUrlInView
            // decides.
            activity.loadUrlInView(view, url);
        } else {
            try {
                if(url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("tel:")) {//用外部应用打开微信、支付宝和电话链接
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Schemes not listed are consumed: neither opened externally nor loaded.
            return true;
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // A title that fails these checks is skipped, so the previous title text stays.
        if (EmptyViewUtil.isNotEmpty(title) &&
                !title.contains("?") &&
                !title.contains("http")) {
            activity.binding.titleBar.tvTitle.setText(title);
        }
    }
}
