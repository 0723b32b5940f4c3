/*
 * Notice screen, titled 通知, that shows the HTML string from the htmlBody extra in a web view.
 * initViews binds the layout and configures the web view. initListeners then loads the string, so
 * it needs webView and htmlBody to be set already. Back, from the button or the key, finishes
 * every activity in the stack and ends the process.
 */
package cn.dratarex.zzh.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.databinding.ActivityNoServiceWebviewBindingImpl;

public class LoadHtmlDataActivity extends BaseActivity {

    private ActivityNoServiceWebviewBindingImpl binding;
    private String htmlBody;
    WebView webView;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        htmlBody = getIntent().getStringExtra("htmlBody");
        binding.setClickListener(this);
        binding.titleText.setText("通知");
        webView = binding.webView;
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The layer-type calls run in order, so this last call leaves the view on a hardware
        // layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void initListeners() {
        // htmlBody must be non-null. When it holds no "http", the web view is hidden, yet the
        // string is still loaded into it.
        if (!htmlBody.contains("http")) {
            webView.setVisibility(View.GONE);
        }
        // With a null base URL the content is loaded as about:blank, so relative links resolve
        // against nothing.
        webView.loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Because System.exit follows finishAll, back ends the process instead of returning to an
        // earlier screen.
        ActivityStack.getInstance().finishAll();
        System.exit(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Returns the layout id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_no_service_webview;
    }
}
