/*
 * Shows one message page, chosen by id, in a WebView with a single 已读 button. The button calls
 * getUserPlanDetail for that id and passes this dialog to PlanMessageCallback. Back and outside
 * taps are turned off, and nothing in this class closes the dialog.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.DialogMessageH5Binding;

public class PlanMessageDialog extends BaseDialog {

    private DialogMessageH5Binding binding;

    private WebView webView;

    /**
     * A plain WebViewClient keeps link navigation inside this WebView instead of handing it to an
     * outside browser.
     */
    private WebViewClient webViewClient = new WebViewClient();

    private int messageId;

    public PlanMessageDialog(@NonNull Activity context, int id) {
        super(context);
        this.messageId = id;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_h5;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        webView = binding.webView;
        binding.nextButton.setText("已读");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        // The address takes the id first and the token second, the same format MessageH5Dialog
        // uses.
        webView.loadUrl(String.format(Urls.messageUrl, messageId, AccountPrefs.getAccountToken()));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                markAsRead();
                break;
        }
    }

    private void markAsRead() {
        // Each tap sends another request; unlike InvoiceDownloadDialog's confirm, there is no
        // fast-click check.
        ApiRepository.getInstance().getUserPlanDetail(messageId, new PlanMessageCallback(this));
    }
}
