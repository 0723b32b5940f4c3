/*
 * Once permissions are granted, opens the camera or the album for the feedback fragment, as chosen
 * by its sourceType; a denial is left to the library's default handling.
 */
package cn.dratarex.zzh.feedback.fragment;

import androidx.annotation.NonNull;

import cn.dratarex.zzh.common.util.FileUtils2;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class FeedBackPermissionCallback implements OnPermissionCallback {
    final FeedBackFragment fragment;

    FeedBackPermissionCallback(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A sourceType of 0 opens the camera, and every other value opens the album.
        if (fragment.sourceType == 0) {
            FileUtils2.openCamera(fragment);
        } else {
            FileUtils2.openAlbum(fragment);
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
