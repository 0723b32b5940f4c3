// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFileIfExist(File file) {
        return file != null && file.exists() && file.delete();
    }
}
