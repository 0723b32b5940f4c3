package cn.dratarex.zzh.studyplan.activity;

import android.hardware.Camera;

/**
 * The focus result is ignored. autoFocus only needs a callback instance.
 */
class AutoFocusListener implements Camera.AutoFocusCallback {
    final CameraFocusTask owner;

    AutoFocusListener(CameraFocusTask owner) { this.owner = owner; }

    @Override
    public void onAutoFocus(boolean aBoolean, Camera camera) {}
}
