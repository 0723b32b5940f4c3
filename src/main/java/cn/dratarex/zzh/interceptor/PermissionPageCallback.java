/*
 * Handles the return from the permission settings page: a refusal shows the settings dialog again,
 * and a grant is reported to the original callback.
 */
package cn.dratarex.zzh.interceptor;

import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

class PermissionPageCallback implements OnPermissionPageCallback {

    final PermissionRequestTask task;

    PermissionPageCallback(PermissionRequestTask task) {
        this.task = task;
    }

    @Override
    public void onDenied() {
        // Passes the task's stored list as allPermissions and asks XXPermissions again which of
        // those are still refused.
        task.interceptor.showDeniedDialog(task.activity, task.deniedPermissions,
                XXPermissions.getDenied(task.activity, task.deniedPermissions), task.callback);
    }

    @Override
    public void onGranted() {
        task.callback.onGranted(task.deniedPermissions, true);
    }
}
