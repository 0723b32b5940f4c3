/*
 * Two-way callback for the H5 screen: success retries the storage and camera permission request,
 * and failure closes the screen.
 */
package cn.dratarex.zzh.activity;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.pay.PermissionRequests;

class H5ActionListener implements DualCallback {
    H5ActionListener(ActivityH5Activity activity) {
        this.activity = activity;
    }

    final ActivityH5Activity activity;

    @Override
    public void onSuccess() {
        PermissionRequests.requestStorageAndCameraRetry(activity.activity);
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
