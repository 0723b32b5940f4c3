// Stand-in for XXPermissions (not served by any registry), written from the app's callers.
package com.hjq.permissions;

/** The answer after the user comes back from the settings page. */
public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
