/*
 * Passes a WebView's full-screen video show and hide requests to KFDXH5Activity's showCustomView
 * and hideCustomView. While video loads, it supplies an empty FrameLayout that fills its parent as
 * the loading view.
 */
package cn.dratarex.zzh.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

class KfdVideoChromeClient extends WebChromeClient {
    final KFDXH5Activity activity;
    KfdVideoChromeClient(KFDXH5Activity activity) { this.activity = activity; }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        activity.hideCustomView();
    }
    @Override
    public View getVideoLoadingProgressView() {//视频加载时进程loading
        // The frame has no children, so nothing visible is drawn while the video buffers.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }
}
