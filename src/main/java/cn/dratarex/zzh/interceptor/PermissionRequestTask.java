/*
 * Carries the state from showDeniedDialog so that, when the dialog reports success, the settings
 * page is opened for the permissions in the permissions field. A PermissionPageCallback then reads
 * these fields back.
 */
package cn.dratarex.zzh.interceptor;

import android.app.Activity;

import cn.dratarex.zzh.callback.DualCallback;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class PermissionRequestTask implements DualCallback {

    final DescriptionPermissionInterceptor interceptor;
    final Activity activity;
    final List permissions;
    final OnPermissionCallback callback;
    final List deniedPermissions;

    PermissionRequestTask(DescriptionPermissionInterceptor interceptor, Activity activity, List permissions, OnPermissionCallback callback, List deniedPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void onSuccess() {
        // The result from the settings page comes back through PermissionPageCallback, which uses
        // this task's fields.
        XXPermissions.startPermissionActivity(activity, permissions, new PermissionPageCallback(this));
    }

    /**
     * Left empty: the callback was already told of the refusal in deniedPermissionRequest.
     */
    @Override
    public void onFailure() {

    }
}
