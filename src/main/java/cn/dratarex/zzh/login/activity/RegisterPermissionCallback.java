package cn.dratarex.zzh.login.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Only a granted result reaches the activity. A denial is passed to the default onDenied without touching it.
 */
public final class RegisterPermissionCallback implements OnPermissionCallback {

    private final RegisterEditActivity activity;

    public RegisterPermissionCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        activity.onPermissionGranted(permissions, all);
    }
}
