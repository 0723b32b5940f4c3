package cn.dratarex.zzh.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Files the page wants to download (PDF and the like) are handed to the system browser.
 */
class H5DownloadListener implements DownloadListener {
    final H5Activity activity;

    H5DownloadListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
