/*
 * Click listener that holds a face-auth activity and turns any click into that activity's
 * onBackPressed call.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final WeiJianFaceAuthActivity activity;

    BackClickListener(WeiJianFaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
