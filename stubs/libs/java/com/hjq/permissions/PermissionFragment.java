// Stand-in for XXPermissions (not served by any registry), written from the app's callers.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * A headless fragment that asks Android for the permissions (special ones through their settings
 * page), then reports through the interceptor: granted / denied (with "don't ask again") / finish.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static int sRequestCode = 0x1000;

    private ArrayList<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private OnPermissionPageCallback mPageCallback;
    private final int mRequestCode = ++sRequestCode & 0xffff;
    private boolean mRequested;
    private boolean mSpecialDone;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.mCallback = callback;
        attach(activity, fragment);
    }

    static void launchSettings(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mPageCallback = callback;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, PermissionFragment fragment) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    private void detach() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested) {
            return;
        }
        mRequested = true;
        if (mPermissions == null) {
            detach();
            return;
        }
        if (mPageCallback != null) {
            startActivityForResult(settingsIntent(mPermissions), mRequestCode);
            return;
        }
        requestSpecialOrDangerous();
    }

    private void requestSpecialOrDangerous() {
        Activity activity = getActivity();
        if (!mSpecialDone) {
            ArrayList<String> special = new ArrayList<>();
            for (String p : mPermissions) {
                if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(activity, p)) {
                    special.add(p);
                }
            }
            mSpecialDone = true;
            if (!special.isEmpty()) {
                startActivityForResult(settingsIntent(special), mRequestCode);
                return;
            }
        }
        ArrayList<String> dangerous = new ArrayList<>();
        for (String p : mPermissions) {
            if (!XXPermissions.isSpecial(p) && !XXPermissions.isGranted(activity, p)) {
                dangerous.add(p);
            }
        }
        if (dangerous.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dispatchResult();
        } else {
            requestPermissions(dangerous.toArray(new String[0]), mRequestCode);
        }
    }

    private Intent settingsIntent(List<String> permissions) {
        Activity activity = getActivity();
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = null;
        if (permissions.size() == 1) {
            String p = permissions.get(0);
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            } else if (Permission.SYSTEM_ALERT_WINDOW.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            } else if (Permission.WRITE_SETTINGS.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
            }
        }
        if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode) {
            return;
        }
        if (mPageCallback != null) {
            OnPermissionPageCallback callback = mPageCallback;
            boolean granted = XXPermissions.getDenied(getActivity(), mPermissions).isEmpty();
            detach();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
            return;
        }
        requestSpecialOrDangerous();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == mRequestCode) {
            dispatchResult();
        }
    }

    private void dispatchResult() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : mPermissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (XXPermissions.isSpecial(p) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !activity.shouldShowRequestPermissionRationale(p))) {
                    never = true;
                }
            }
        }
        detach();
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, true, mCallback);
        } else {
            mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, never, mCallback);
            if (!granted.isEmpty()) {
                mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, false, mCallback);
            }
        }
        mInterceptor.finishPermissionRequest(activity, mPermissions, false, mCallback);
    }
}
