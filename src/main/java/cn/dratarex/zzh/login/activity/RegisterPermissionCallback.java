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
    public void onDenied(@NonNull List<String> list, boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        activity.onPermissionGranted(list, z);
    }
}
