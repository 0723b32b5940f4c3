package cn.dratarex.zzh.activity;

import android.view.View;

class ShowViewRunnable implements Runnable {
    final ActivityH5Activity.ShareJsBridge bridge;

    ShowViewRunnable(ActivityH5Activity.ShareJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.host.binding.contentView.setVisibility(View.VISIBLE);
    }
}
