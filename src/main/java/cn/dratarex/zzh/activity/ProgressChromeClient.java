/*
 * Chrome client that copies the page's load progress, from 0 to 100, onto the H5 screen's progress
 * bar.
 */
package cn.dratarex.zzh.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    ProgressChromeClient(ActivityH5Activity activity) {
        this.activity = activity;
    }

    final ActivityH5Activity activity;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);
        // Only the exact value 100 hides the bar. Nothing here shows it again, so a later page
        // load keeps it hidden.
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }


}
