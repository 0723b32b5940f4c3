/*
 * Shows message content in a WebView in one of two modes chosen by the constructor. One mode shows
 * a single message given as a title and raw HTML. The other pages through a list of ids loaded
 * from Urls.messageUrl. In list mode, index tracks the current page and a CountDownHelper restarts
 * for each page; on the last page the button posts a HOME_MESSAGE event and sends all ids to
 * deleteIds. In single mode the button calls getUserPlanDetail for the stored id, and results go
 * to callback classes that receive this dialog.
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
import cn.dratarex.zzh.common.util.CountDownHelper;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.DialogMessageH5Binding;
import cn.dratarex.zzh.event.CommentEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessageH5Dialog extends BaseDialog {

    DialogMessageH5Binding binding;

    /**
     * Position in messageIds of the page on screen. It is package-private, as are binding and
     * messageIds, so other classes in this package can reach them.
     */
    int index;

    private String titleText;

    private String htmlContent;

    private WebView webView;

    private WebViewClient webViewClient = new MessageH5WebViewClient(this);

    private CountDownHelper countDownTimer;

    private CountDownHelper.CountDownListener timerListener = new CountDownCallback(this);

    /**
     * Set only by the single-message constructor; it stays 0 in list mode.
     */
    private int messageId;

    /**
     * Null marks single-message mode, and initViews and onClick test for it before anything else.
     */
    ArrayList<Integer> messageIds;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_h5;
    }

    public MessageH5Dialog(@NonNull Activity context, String text, String content, int id) {
        super(context);
        this.htmlContent = content;
        this.titleText = text;
        this.messageId = id;
    }

    public MessageH5Dialog(@NonNull Activity context, ArrayList<Integer> ids) {
        super(context);
        this.messageIds = ids;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Only a non-empty title makes the dialog cancellable. The list constructor never sets
        // titleText, so list mode cannot be cancelled with back or outside taps.
        if (!EmptyViewUtil.isEmpty(titleText)) {
            binding.titleView.setText(titleText);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (messageIds != null && messageIds.size() > 0) {
            // The same rule is applied again below using index, which is 0 here, so both give the
            // same label.
            binding.nextButton.setText(messageIds.size() == 1 ? getString(R.string.read) : getString(R.string.next_article));
            countDownTimer = new CountDownHelper(CountDownHelper.defaultIntervalSeconds, CountDownHelper.defaultDurationSeconds, timerListener);
            countDownTimer.start();
            index = 0;
            // The message address is filled with the id first and the token second; the first page
            // uses the id at index 0.
            webView.loadUrl(String.format(Urls.messageUrl, messageIds.get(index), AccountPrefs.getAccountToken()));
        } else {
            // content is wrapped so images shrink to the screen width; null content is joined into
            // the page as the text null.
            webView.loadDataWithBaseURL(null, wrapHtml(htmlContent), "text/html", "utf-8", null);
        }
        // Recomputes the label: "read" on the last page and "next article" before it. An empty
        // list shows "read" too, as its tap ends the list.
        if (messageIds != null) {
            binding.nextButton.setText(index >= messageIds.size() - 1 ? getString(R.string.read) : getString(R.string.next_article));
        } else {
            binding.nextButton.setText(getString(R.string.read));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Single mode returns before the timer code runs, and the dialog is not closed
                // here.
                if (messageIds == null) {
                    markSingleAsRead(messageId);
                    return;
                }
                // The running countdown is cancelled before either branch, so a page never keeps
                // the previous page's timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // With 3 ids the button advances at index 0 and 1 and finishes at index 2; neither
                // branch closes the dialog.
                if (index >= messageIds.size() - 1) {
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_MESSAGE));
                    markIdsAsRead();
                } else {
                    index++;
                    webView.loadUrl(String.format(Urls.messageUrl, messageIds.get(index), AccountPrefs.getAccountToken()));
                    countDownTimer = new CountDownHelper(CountDownHelper.defaultIntervalSeconds, CountDownHelper.defaultDurationSeconds, timerListener);
                    countDownTimer.start();
                }
                break;
        }
    }

    private void markIdsAsRead() {
        Integer[] arrays = messageIds.toArray(new Integer[messageIds.size()]);
        ApiRepository.getInstance().deleteIds(arrays, new MessageH5Callback(this));
    }

    private void markSingleAsRead(int messageId) {
        ApiRepository.getInstance().getUserPlanDetail(messageId, new MessageH5SilentCallback(this));
    }

    private String wrapHtml(String content) {
        // Adds a viewport meta tag and an img rule capping width at 100%, and inserts content into
        // the body unescaped.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }

    /**
     * Passes straight through to WebView.loadUrl and is package-private, so classes in this
     * package can call it.
     */
    void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }
}
