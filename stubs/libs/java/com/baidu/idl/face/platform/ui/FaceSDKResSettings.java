// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.ui;

/** Hands the app's tip texts and sounds to the SDK; the stand-in reads them by name when needed. */
public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}
