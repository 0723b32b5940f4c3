/*
 * Course video screen that opens the URL given in the url extra in a web view and lets the page
 * put a view into fullscreen. initWebView loads that URL, configures scripting, zoom and storage,
 * and attaches a VideoWebViewClient and a VideoChromeClient. showCustomView and hideCustomView
 * move a view into and out of a black container on the decor view, tracked by customView. Back
 * leaves fullscreen first, then web history, and then clears web data and closes. onDestroy clears
 * the web data as well.
 */
package cn.dratarex.zzh.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.databinding.ActivityTestH5Binding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.js.JSInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程播放H5
 */

public class VideoH5Activity extends BaseActivity {

    /**
     * This field is non-null only between showCustomView and the matching hideCustomView.
     */
    FullscreenContainer customViewContainer;


    /**
     * This field is the fullscreen flag, and back, show and hide all branch on it.
     */
    private View customView;
    /**
     * The binding is package-visible, unlike the other fields.
     */
    ActivityTestH5Binding binding;
    /**
     * Saved on show so that hide can notify the page.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebViewClient webViewClient = new VideoWebViewClient(this);
    /**
     * The same params size both the container and the view inside it.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Read from the url extra in initViews, and null if the extra is missing.
     */
    private String url;


    /**
     * Returns the layout id used by initViews.
     */
    protected int confirmExit() {
        return R.layout.activity_test_h5;
    }

    /**
     * true clears FLAG_FULLSCREEN by writing 0 under its mask, and false sets it. showCustomView
     * passes false and hideCustomView passes true.
     */
    private void setFullscreen(boolean enabled) {
        int enable = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (enabled) {
            enable = 0;
        }
        getWindow().setFlags(enable, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Flips only exact landscape or portrait requests. Other values are left alone, so the screen
     * then never rotates on show or hide.
     */
    private void toggleOrientation() {
        if (getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        } else if (getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    /**
     * Reverses showCustomView. Returning at once when customView is null means the saved callback
     * is only used after a show has stored it.
     */
    final void hideCustomView() {
        if (customView == null) {
            return;
        }
        setFullscreen(true);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // This call comes after the container is removed and the fields are nulled.
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
        // Flips back to the orientation held before show; for example, landscape set on show
        // returns to portrait here.
        toggleOrientation();
        setLayoutFlags();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // The URL comes straight from the intent.
        binding.webView.loadUrl(url);
        binding.setClickListener(this);
        binding.title.setClickListener(this);
        // The JSInterface object is exposed to page scripts as the global back.
        binding.webView.addJavascriptInterface(new JSInterface(), "back");

        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowContentAccess(true);

        // The version check guards setMixedContentMode, which needs API 21.
        if (AppContextHolder.isAndroid5OrAbove()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDefaultTextEncodingName("UTF-8");
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new VideoChromeClient(this));


    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();

        // binding is assigned before initWebView, which depends on it.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        url = getIntent().getStringExtra("url");
        initWebView();
    }

    @Subscribe
    public void finishActivity(CommentEvent commentEvent) {
        // Closes the screen only for FINISH_TEST_H5 events; isEventBusEnabled returns true below.
        if (commentEvent.getType() == CommentEvent.FINISH_TEST_H5) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Full immersive flags from KitKat on, and only navigation hiding on older versions.
     */
    protected void setImmersiveUi() {
        // hide status bar and nav bar, immersive mode from KitKat on
        int newUiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                : View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    /**
     * Replaces the immersive flags after fullscreen ends, so content stays laid out behind the
     * bars while they are visible.
     */
    protected void setLayoutFlags() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Back first hides a fullscreen view, then goes back in web history, and only with no history
     * left posts the event, clears web data and closes.
     */
    @Override
    public void onBackPressed() {

        if (customView != null) {
            hideCustomView();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // The history event goes out before the screen closes.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.MY_COURSE_HISTORY_EVENT));
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            binding.webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();
            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View v) {
        // Only ivBack reacts, and it behaves like the back key.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The cache and WebStorage are cleared here too, so data is removed even when the screen
        // closes without the back path.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        // destroy comes after the clearing calls, which still need a live web view.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers affects every WebView in the process, and onResume restarts them.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    /**
     * The url key must match the one initViews reads. No new-task flag is added, so context should
     * be an activity.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, VideoH5Activity.class);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // The decor view is a FrameLayout, and the cast relies on that.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new FullscreenContainer(this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        // The container covers the whole decor view, above the normal content.
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        setFullscreen(false);

        this.customViewCallback = callback;

        // On show, portrait becomes landscape and the reverse, and hide flips it back.
        toggleOrientation();
        setImmersiveUi();
    }

    /**
     * Loads a URL into whichever web view is passed, without touching this screen's state.
     */
    void loadUrlInView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * Black full-size backdrop. onTouchEvent returns true, so touches the child leaves unhandled
     * stop here instead of reaching the views beneath.
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

}
