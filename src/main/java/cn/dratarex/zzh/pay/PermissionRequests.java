/*
 * Builds and starts runtime permission requests for a few fixed permission groups through
 * EasyPermissions. Each public request method passes the activity, a rationale number and one of
 * the static arrays to buildRequest, which wraps them in a PermissionRequest.
 */
package cn.dratarex.zzh.pay;

import android.Manifest;
import android.app.Activity;

import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.common.permissions.PermissionRequest;

public class PermissionRequests {
    public final static String[] emptyPermissions = new String[0];
    public final static String[] callPhonePermissions = new String[]{Manifest.permission.CALL_PHONE};
    public final static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    public final static String[] storageAndCameraPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public final static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    public final static String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static void requestCallPhone(Activity activity) {
        EasyPermissions.requestPermissions(buildRequest(activity, 1, callPhonePermissions));
    }

    public static void requestStorageAndCamera(final Activity activity) {
        // Storage and camera use rationale 2, as do the retry and camera-only requests; only the
        // phone call request uses 1.
        EasyPermissions.requestPermissions(buildRequest(activity, 2, storageAndCameraPermissions));
    }

    public static void requestStorageAndCameraRetry(final Activity activity) {
        EasyPermissions.requestPermissions(buildRequest(activity, 2, storageAndCameraPermissions));
    }

    public static void requestCamera(Activity activity) {
        EasyPermissions.requestPermissions(buildRequest(activity, 2, cameraPermissions));
    }

    /**
     * The varargs parameter takes each array as is, so the builder receives the same array object
     * held in the field.
     */
    private static PermissionRequest buildRequest(Activity activity, int rationale, String... permissions) {
        return new PermissionRequest.Builder(activity, rationale, permissions).build();
    }
}
