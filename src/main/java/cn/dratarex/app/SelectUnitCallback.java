/*
 * Callback whose onDone starts SelectUnitActivity from the activity it was built with;
 * checkProfileComplete hands it to the incomplete-profile dialog.
 */
package cn.dratarex.app;

import android.app.Activity;
import android.content.Intent;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;

final class SelectUnitCallback implements SimpleCallback {
    final Activity activity;

    SelectUnitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.startActivity(new Intent(activity, SelectUnitActivity.class));
    }
}
