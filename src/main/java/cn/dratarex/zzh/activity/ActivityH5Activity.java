/*
 * Shows a web page whose URL arrives in the "url" extra written by launch, and lets the page drive
 * native actions through JavaScript bridges. initViews binds the layout, reads the URL, sets up
 * and loads the WebView, then shows a loading indicator. The indicator is hidden when the page
 * calls dismissLoad or when an event-bus Integer -999 arrives. When the page reports a share URL,
 * a share dialog opens whose action requests storage and camera permission; a grant saves a
 * screenshot of the WebView, and a refusal leads to a retry dialog or a settings dialog. Pressing
 * back wipes the WebView cache and web storage.
 */
package cn.dratarex.zzh.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import cn.dratarex.app.R;
import cn.dratarex.zzh.capture.ScreenshotUtil;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.permissions.AppSettingsDialog;
import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.databinding.ActivityH5ActivityBinding;
import cn.dratarex.zzh.dialog.ActivityShareDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.pay.PermissionRequests;
import cn.dratarex.zzh.js.JSInterface;

import java.util.List;

public class ActivityH5Activity extends BaseActivity {

    private String url;
    ActivityH5ActivityBinding binding;
    private WebViewClient webViewClient = new H5WebViewClient(this);

    private String shareUrl;
    private ActivityShareDialog shareDialog;
    SimpleTwoClickDialog permissionDialog;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView() {
        binding.webView.loadUrl(url);
        binding.setClickListener(this);

        // The second argument is the global object name the page's JavaScript calls, for example
        // window.androidShareImg.reportUrl(...).
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        binding.webView.addJavascriptInterface(new ShareJsBridge(), "androidShareImg");
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Replaces the whole default user-agent string, so pages see only this value.
        settings.setUserAgentString("zjtx/android");
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // 设置是否支持缩放。
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            // Created once and then reused; H5ActionListener handles its two buttons.
            permissionDialog = new SimpleTwoClickDialog(activity, "保存图片，需要您允许相机及存储权限","提示", "取消", "重新授权", new H5ActionListener(this));
        }
        // This guard stops repeated denials from showing the same dialog twice.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
    }

    @Subscribe
    public void dismissLoad(Integer code) {
        // Only the code -999 is acted on; other Integer events on the bus are ignored here.
        if (code == -999) {
            dismissLoading();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        // binding must exist before setupWebView runs, because setupWebView reads both binding and
        // url.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        url = getIntent().getStringExtra("url");
        setupWebView();
        showLoading();
    }

    @Subscribe
    public void finishActivity(CommentEvent event) {
        if (event.getType() == CommentEvent.FINISH_TEST_H5) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Passing true also removes disk-cached files. Both clears run before super finishes the
        // activity.
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivRight:
                // post queues the runnable on the UI thread behind any pending WebView work.
                binding.webView.post(new BuryingJsRunnable(this));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);
        // After a permission is denied with "don't ask again", only the system settings screen can
        // grant it, so the rationale points there. Otherwise the in-app dialog offers another
        // request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle("提示");
            builder.setRationale("保存图片，需要您允许相机及存储权限。请打开“应用程序设置”界面修改应用程序权限。");
            builder.build().show();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {
        super.onPermissionsGranted(requestCode, perms);
        // The screenshot is taken only after permission is granted. The success toast appears only
        // when saveBitmap returns true, while the share dialog is dismissed either way.
        Bitmap bitmap = ScreenshotUtil.captureWebView(binding.webView);
        if (ScreenshotUtil.saveBitmap(activity, bitmap, "zjtx_share")) {
            showToast("保存成功，快去分享给好友吧");
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    public static void launch(Context context, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ActivityH5Activity.class);
        // This key must match the getStringExtra call in initViews.
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void loadUrlInView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    class ShareJsBridge {
        /** The page hosting this bridge (read by ShowViewRunnable). */
        final ActivityH5Activity host = ActivityH5Activity.this;

        private ShareJsBridge() {}

        @JavascriptInterface
        public void dismissLoad() {
            dismissLoading();
        }

        @JavascriptInterface
        public void reportUrl(String url) {
            shareUrl = url;
            // The dialog is built on the UI thread. Each call replaces shareDialog with a new
            // dialog for the latest URL.
            runOnUiThread(() -> {
                shareDialog = new ActivityShareDialog(activity, shareUrl, () -> PermissionRequests.requestStorageAndCamera(activity));
                shareDialog.display();
            });
        }

        @JavascriptInterface
        public void seeReport() {
            // Passes the work to the UI thread, because this method runs off it.
            runOnUiThread(new ShowViewRunnable(this));
        }
    }

    /**
     * Returns the layout resource that initViews inflates through DataBindingUtil.
     */
    protected int confirmExit() {
        return R.layout.activity_h5_activity;
    }
}
