/*
 * Forwards a click on the attached view to the activity's onBackPressed, so the view acts like the
 * system back key.
 */
package cn.dratarex.login;

import android.view.View;

class FaceLoginBackListener implements View.OnClickListener {
    final FaceLoginActivity activity;

    FaceLoginBackListener(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
