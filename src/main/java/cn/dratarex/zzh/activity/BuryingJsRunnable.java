/*
 * Runnable that asks the H5 screen's web view to run two page functions in turn, getDataBuryingApp
 * and then getReportUrl, through javascript: URLs.
 */
package cn.dratarex.zzh.activity;

class BuryingJsRunnable implements Runnable {
    final ActivityH5Activity activity;

    BuryingJsRunnable(ActivityH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A javascript: URL runs its script in the page that is currently loaded, so the page must
        // define both functions.
        activity.binding.webView.loadUrl("javascript:getDataBuryingApp()");
        activity.binding.webView.loadUrl("javascript:getReportUrl()");
    }
}
