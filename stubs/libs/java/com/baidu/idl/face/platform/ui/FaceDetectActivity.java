// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

/** The SDK's own detection screen (the app only names it for its log tag). */
public class FaceDetectActivity extends Activity {
}
