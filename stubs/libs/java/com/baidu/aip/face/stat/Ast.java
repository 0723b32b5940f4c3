// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.aip.face.stat;

/** Usage statistics of the face SDK; nothing is sent. */
public class Ast {
    private static final Ast INSTANCE = new Ast();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public void faceHit(String type) {
    }
}
