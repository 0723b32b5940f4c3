// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package com.mob;

import android.content.Context;

/** Keeps the context and the user's privacy-policy answer; there is no service behind it. */
public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
