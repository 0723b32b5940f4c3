package cn.dratarex.zzh.common.permissions;

import android.app.Activity;

/**
 * One runtime permission request: the asking activity, its request code and the permissions.
 */
public class PermissionRequest {
    final Activity activity;
    final int requestCode;
    final String[] perms;

    private PermissionRequest(Activity activity, int requestCode, String[] perms) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.perms = perms;
    }

    public static class Builder {
        private final Activity activity;
        private final int requestCode;
        private final String[] perms;

        public Builder(Activity activity, int requestCode, String... perms) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.perms = perms;
        }

        public PermissionRequest build() {
            return new PermissionRequest(activity, requestCode, perms);
        }
    }
}
