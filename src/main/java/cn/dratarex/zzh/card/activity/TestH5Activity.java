/*
 * Runs a web-based exam in a WebView. initViews reads the extras written by startWithCard or
 * startWithPid, closes any open face-auth screen, builds the exam URL with the account token, and
 * shows a loading dialog that TestH5WebViewClient or an event later dismisses. The back key and
 * the title back icon run the page's backApp() script instead of closing the screen. The screen
 * closes when a FINISH_TEST_CARD_H5 event arrives, after posting REFRESH_PROGRESS_COURSE and
 * wiping web storage, cookies and cache. pageFinished and redirecting are shared with the web
 * client to track redirects.
 */
package cn.dratarex.zzh.card.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.LogUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityTestH5Binding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.js.JSInterface;
import cn.dratarex.zzh.weijian.activity.WeiJianFaceAuthActivity;
import cn.jzvd.KeyBoardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestH5Activity extends BaseActivity {

    ActivityTestH5Binding binding;
    /**
     * Starts true; onPageStarted and intercepted links clear it, and onPageFinished sets it again
     * unless a redirect is pending.
     */
    boolean pageFinished = true;
    /**
     * Set when a link is intercepted while a page is still loading. The next onPageFinished resets
     * it instead of dismissing the loading dialog.
     */
    boolean redirecting = false;
    private int pcId;
    private String testName;
    private int userCardId;
    private int pid;
    /**
     * Assigned in initWebView and also read by ClearCacheRunnable, so it is null until initWebView
     * has run.
     */
    WebSettings webSettings;

    /**
     * Read from the intent and defaults to 0 when the extra is missing.
     */
    private int canExamNum;
    private WebViewClient webViewClient = new TestH5WebViewClient(this);


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void clearWebData() {
        // The cache clear is posted to the WebView's queue, while web storage and cookies are
        // wiped right away in this call.
        binding.webView.post(new ClearCacheRunnable(this));
        WebStorage.getInstance().deleteAllData();
        CookieSyncManager.createInstance(activity.getApplicationContext());
        CookieManager manager = CookieManager.getInstance();
        // On API 21 and above, session cookies and then all cookies are removed and flushed to
        // storage. Below 21, removeSessionCookies may not exist at runtime, so NoSuchMethodError
        // is swallowed and CookieSyncManager.sync persists the removal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager.removeSessionCookies(null);
            manager.removeAllCookie();
            manager.flush();
        } else {
            try {
                manager.removeSessionCookies(null);
            } catch (NoSuchMethodError e) {
            }
            manager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        String url;
        LogUtil.log("========pcId=" + pcId + " userCardId=" + userCardId + " pid=" + pid);
        // A canExamNum of -1 selects examPrepLimitUrl with 1 in the exam-count slot; any other
        // value, including the default 0, goes into examPrepUrl as is. Both URLs end with the
        // token and Math.random(), so each open requests a different URL.
        if (canExamNum == -1) {
            url = String.format(Urls.examPrepLimitUrl, pcId, userCardId, pid, 1, AccountPrefs.getAccountToken(), Math.random());
        } else {
            url = String.format(Urls.examPrepUrl, pcId, userCardId, pid, canExamNum, AccountPrefs.getAccountToken(), Math.random());
        }
        binding.webView.loadUrl(url);
        // The same JSInterface type is registered under two names, back and loading, so page
        // scripts can reach it through either object.
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        binding.webView.addJavascriptInterface(new JSInterface(), "loading");
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        webSettings = binding.webView.getSettings();
        // Caching is off from the start. JavaScript, DOM storage, script-opened windows and
        // multiple windows are enabled for the exam page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        // Compatibility mode lets an HTTPS page load some HTTP content on Android 5 and above.
        if (AppContextHolder.isAndroid5OrAbove())
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        // Window flags are set before setContentView: hardware acceleration, resize when the
        // keyboard opens, keyboard hidden at start, and layout under a light status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.title.setOnClick(this);
        // Missing extras default to 0, or to null for testName. startWithPid never sets userCardId
        // or pcId, and startWithCard never sets pid, so those read as 0 in the URL.
        testName = getIntent().getStringExtra("testName");
        canExamNum = getIntent().getIntExtra("canExamNum", 0);
        userCardId = getIntent().getIntExtra("userCardId", 0);
        pcId = getIntent().getIntExtra("pcId", 0);
        pid = getIntent().getIntExtra("pid", 0);
        // Closes any face-auth screen still in the activity stack; every CommentEvent repeats
        // this.
        ActivityStack.getInstance().finishActivity(WeiJianFaceAuthActivity.instance);
        initWebView();
        // Shown after the load is issued. It is dismissed by TestH5WebViewClient once loading
        // settles, by any CommentEvent, or on destroy.
        showLoading();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe
    public void finishActivity(CommentEvent event) {
        // Any CommentEvent first dismisses loading and closes the face-auth screen. Only
        // FINISH_TEST_CARD_H5 also posts the progress refresh, wipes web data and finishes.
        dismissLoading();
        ActivityStack.getInstance().finishActivity(WeiJianFaceAuthActivity.instance);
        if (event.getType() == CommentEvent.FINISH_TEST_CARD_H5) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
            clearWebData();
            finish();
        } else if (event.getType() == CommentEvent.CLOSE_TEST_LOADING) {
            dismissLoading();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            // Tapping the title back icon does not finish the activity; the page's backApp()
            // script is run on the WebView's queue instead.
            binding.webView.post(new BackAppRunnable(this));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        dismissLoading();
        // Web data is wiped again here, so it is cleared however the screen is closed.
        clearWebData();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the system never finishes this screen
        // directly; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webView.post(new BackAppOnKeyRunnable(this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(activity);
    }

    /**
     * Starts the exam for a user card. pid is not put, so initViews reads it as 0.
     */
    public static void startWithCard(Context context, String testName, int userCardId, int pcId, int canExamNum) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, TestH5Activity.class);
        bundle.putString("testName", testName);
        bundle.putInt("userCardId", userCardId);
        bundle.putInt("pcId", pcId);
        bundle.putInt("canExamNum", canExamNum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts the exam by pid. userCardId and pcId are not put, so they read as 0.
     */
    public static void startWithPid(Context context, String testName, int pid, int canExamNum) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, TestH5Activity.class);
        bundle.putString("testName", testName);
        bundle.putInt("pid", pid);
        bundle.putInt("canExamNum", canExamNum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    protected int confirmExit() {
        return R.layout.activity_test_h5;
    }

    /**
     * TestH5WebViewClient loads intercepted URLs through this method, which logs each one before
     * loading it in the same view.
     */
    void loadUrlInView(WebView view, String url) {
        LogUtil.log("url===" + url);
        view.loadUrl(url);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
