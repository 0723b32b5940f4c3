package cn.dratarex.zzh.capture;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.OutputStream;

/**
 * Captures a WebView as shown and saves pictures into the phone's gallery.
 */
public class ScreenshotUtil {

    public static Bitmap captureWebView(WebView webView) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(webView.getWidth(), 1), Math.max(webView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves as JPEG named name plus the current time; false when it could not be written.
     */
    public static boolean saveBitmap(Activity activity, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        boolean ok;
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            ok = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            ok = false;
        }
        if (!ok) {
            activity.getContentResolver().delete(uri, null, null);
        }
        return ok;
    }
}
