/*
 * Hosts a WebView that shows a URL passed in the intent, with an optional share button. start and
 * startWithShare write the extras; initViews reads them and configures the view, and initListeners
 * then loads url, so it relies on webView and url being set already. Back presses walk the page
 * history before closing the screen. onPause and onResume pause and resume the view and its
 * timers, and onDestroy clears the cache and web storage before destroying the view.
 */
package cn.dratarex.zzh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityWebviewBinding;

public class H5Activity extends BaseActivity {

    ActivityWebviewBinding binding;
    WebView webView;
    String title;
    /**
     * Chooses the share icon, and decides whether a share rebuilds url from helpId.
     */
    private boolean showShare;
    private String url;


    private String shareTitle, content;
    /**
     * 0 unless startWithShare supplied an id.
     */
    private int helpId = 0;


    @Override
    protected void initListeners() {
        webView.loadUrl(url);
    }

    protected int confirmExit() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        // Missing extras read as false, null or 0; start never sets shareTitle, content or helpId.
        showShare = getIntent().getBooleanExtra("isShowShare", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        content = getIntent().getStringExtra("content");
        helpId = getIntent().getIntExtra("helpId", 0);
        binding.setClickListener(this);
        binding.tvTitle.setText(title);
        if (showShare) {
            binding.ivRight.setImageResource(R.mipmap.ic_share_white);
        }
        webView = binding.webView;

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode opens pages zoomed out to fit the screen. Pinch zoom
        // works, but no on-screen zoom buttons are shown.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);//for web storage feature
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The chrome client, page client and download listener each hold this activity.
        webView.setWebChromeClient(new H5ChromeClient(this));
        webView.setWebViewClient(new H5WebViewClient2(this));
        webView.setDownloadListener(new H5DownloadListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the screen only when no earlier
        // page is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                if (showShare) {
                    // With sharing on, the field url is replaced by the help detail address
                    // formatted from helpId.
                    url = String.format(Urls.helpDetailUrl, helpId);
                }
                ShareBuilder builder = ShareManager.getInstance().createContent();
                // setUrl gets shareTitle, while setImageUrl and setTitleUrl both get url.
                builder.setUrl(shareTitle);
                builder.setText(content);
                builder.setImageUrl(url);
                builder.setTitleUrl(url);
                builder.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_zzh));
                builder.share(activity);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // WebStorage.deleteAllData clears stored data for every origin this app's WebViews used,
        // not only this page.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        binding.webView.destroy();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers is process-wide and stops JavaScript timers in every WebView of the app
        // until resumeTimers runs.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    /**
     * Launches without share extras, so shareTitle and content are null and helpId is 0.
     */
    public static void start(Context context, boolean isShowShare, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowShare", isShowShare);
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithShare(Context context, boolean isShowShare, String title,
                                      String url, String shareTitle, String content, int helpId) {
        Intent intent = new Intent(context, H5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowShare", isShowShare);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("content", content);
        bundle.putInt("helpId", helpId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
