/*
 * Runs the page's backApp() script in TestH5Activity's WebView. It is posted when the title bar's
 * back icon is tapped.
 */
package cn.dratarex.zzh.card.activity;

class BackAppRunnable implements Runnable {

    final TestH5Activity activity;

    BackAppRunnable(TestH5Activity testH5Activity) {
        activity = testH5Activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:backApp()");
    }
}
