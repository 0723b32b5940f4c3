// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

@SuppressWarnings("deprecation")
public class CameraPreviewUtils {
    private static final int MAX_PIXELS = 1280 * 720;

    /** The largest supported preview size (up to 1280x720) closest to the screen's shape. */
    public static Point getBestPreview(Camera.Parameters parameters, Point screenResolution) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        Point fallback = current == null ? new Point(640, 480) : new Point(current.width, current.height);
        if (sizes == null || sizes.isEmpty() || screenResolution == null) {
            return fallback;
        }
        float screenRatio = (float) Math.max(screenResolution.x, screenResolution.y) / Math.max(1, Math.min(screenResolution.x, screenResolution.y));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width * size.height > MAX_PIXELS) {
                continue;
            }
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screenRatio);
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best == null ? fallback : new Point(best.width, best.height);
    }
}
