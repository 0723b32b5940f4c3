package cn.dratarex.zzh.activity;

import android.view.View;

class ShowViewRunnable implements Runnable {
    final ActivityH5Activity.ShareJsBridge bridge;

    ShowViewRunnable(ActivityH5Activity.ShareJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // The report is shown in the page itself: make sure the web view is visible.
        bridge.host.binding.webView.setVisibility(View.VISIBLE);
    }
}
