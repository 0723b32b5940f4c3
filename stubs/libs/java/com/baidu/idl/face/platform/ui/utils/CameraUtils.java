// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.ui.utils;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class CameraUtils {
    public static void releaseCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            camera.setErrorCallback(null);
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        } finally {
            try {
                camera.release();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
