package cn.dratarex.zzh.storage;

import android.content.Context;

import java.io.File;

/**
 * Directory of the app's downloaded files (such as the start image), which needs no storage
 * permission.
 */
public class StorageHelper {

    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
