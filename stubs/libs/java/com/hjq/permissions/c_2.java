// Stand-in for XXPermissions (not served by any registry), written from the app's callers.
package com.hjq.permissions;

import java.util.List;

/** The body of OnPermissionCallback's default onDenied, callable as a static method. */
public final class c_2 {
    public static void a(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }

    private c_2() {
    }
}
