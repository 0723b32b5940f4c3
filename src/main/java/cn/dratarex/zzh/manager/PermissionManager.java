/*
 * Wraps EasyPermissions so that screens can check a list of permissions or request one of several
 * fixed permission groups, each tied to a request code. Every request method builds a
 * PermissionRequest with the builder's default options through getPermissionRequest and hands it
 * to EasyPermissions.requestPermissions. The Activity's permission-result callback receives the
 * request code back and can use it to tell the groups apart.
 */
package cn.dratarex.zzh.manager;

import android.Manifest;
import android.app.Activity;

import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.common.permissions.PermissionRequest;

import java.util.List;

public class PermissionManager {

    public static final int REQUEST_EXTERNAL_CODE = 0;

    public static final String[] EXTERNAL_PERMISSION = {};

    /**
     * Converts the list to an array for the varargs check; a null list throws NullPointerException
     * before EasyPermissions is reached.
     */
    public static boolean hasPermission(Activity context, List<String> permissionList) {
        return EasyPermissions.hasPermissions(context, permissionList.toArray(new String[permissionList.size()]));
    }

    public static final int REQUEST_CALL = 1;

    public static final String[] EXTERNAL_CALL = {Manifest.permission.CALL_PHONE};

    public static final int REQUEST_LOCATION = 3;

    public static final String[] ACCESS_FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    public static void requestLocationPermission(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_LOCATION, ACCESS_FINE_LOCATION));
    }

    public static void requestExternalPermission(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_EXTERNAL_CODE, EXTERNAL_PERMISSION));
    }

    public static void requestCallPermission(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_CALL, EXTERNAL_CALL));
    }

    /**
     * The codes in use are 0, 1, 2 and 3. Code 2 is shared by the file, newer file and camera
     * requests, so a result with code 2 does not show which of them was made.
     */
    public static final int REQUEST_FILE = 2;

    public static final String[] EXTERNAL_FILE =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

    /**
     * Same as EXTERNAL_FILE without CAMERA.
     */
    public static final String[] EXTERNAL_FILE_NEW =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};

    public static void requestFilePermission(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_FILE, EXTERNAL_FILE));
    }

    public static void requestFilePermissionNew(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_FILE, EXTERNAL_FILE_NEW));
    }

    /**
     * Requests the whole EXTERNAL_FILE group, so the storage permissions are asked for together
     * with the camera.
     */
    public static void requestCameraPermission(Activity context) {
        EasyPermissions.requestPermissions(getPermissionRequest(context, REQUEST_FILE, EXTERNAL_FILE));
    }

    private static PermissionRequest getPermissionRequest(Activity activity, int requestCode, String... permission) {
        return new PermissionRequest.Builder(activity, requestCode, permission)
                .build();
    }

}
