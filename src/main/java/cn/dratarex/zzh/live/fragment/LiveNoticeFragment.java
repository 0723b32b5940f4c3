/*
 * Shows a course notice string as HTML in a WebView, taking the text from the notice argument set
 * by newInstance, and shows the empty layout when the notice is empty.
 */
package cn.dratarex.zzh.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.FragmentLiveNoticeBinding;

/**
 * 公告
 */

public class LiveNoticeFragment extends BaseFragment {

    FragmentLiveNoticeBinding binding;
    private String notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_notice;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the string stored by newInstance; the binding used below comes from initViews.
        notice = getArguments().getString("notice");
        // The notice is loaded even when empty; the empty layout is shown alongside it, not in its
        // place.
        binding.webView.loadDataWithBaseURL(null, "<body style=\"word-wrap:break-word;\"> </body>" + notice, "text/html", "utf-8", null);
        if (TextUtils.isEmpty(notice)) {
            binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        // As in the details tab, the final setLayerType call leaves the WebView hardware-layered.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        binding.webView.getSettings().setBlockNetworkImage(false);
        // Mixed content is allowed from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // JavaScript is on, with no wide viewport, overview-mode fitting and content access
        // allowed.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    /**
     * Stores the notice under the same key that initData reads.
     */
    public static LiveNoticeFragment newInstance(String notice) {
        LiveNoticeFragment fragment = new LiveNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("notice",notice);
        fragment.setArguments(bundle);
        return fragment;
    }

}
