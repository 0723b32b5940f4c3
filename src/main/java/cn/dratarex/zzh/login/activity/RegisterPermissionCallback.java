package cn.dratarex.zzh.login.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.c_2;

import java.util.List;

/**
 * Only a granted result reaches the activity. A denial is passed to c_2.a without touching it.
 */
public final class RegisterPermissionCallback implements OnPermissionCallback {

    private final RegisterEditActivity activity;

    public RegisterPermissionCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean z) {
        c_2.a(this,list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        activity.onPermissionGranted(list, z);
    }
}
