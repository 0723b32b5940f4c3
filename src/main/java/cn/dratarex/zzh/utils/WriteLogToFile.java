package cn.dratarex.zzh.utils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.storage.StorageHelper;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends debug lines to log.txt in the app's file directory; only in a debuggable build.
 */
public class WriteLogToFile {

    public static synchronized void writeFile(String text) {
        if (ZJApp.appInstance == null || !ZJApp.isDebuggable(ZJApp.appInstance)) {
            return;
        }
        File file = new File(StorageHelper.getDir(ZJApp.appInstance), "log.txt");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + text + "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
