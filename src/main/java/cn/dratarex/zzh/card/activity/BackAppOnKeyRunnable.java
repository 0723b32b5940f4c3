/*
 * Runs the page's backApp() script in TestH5Activity's WebView. TestH5Activity posts it to the
 * WebView when the hardware back key is pressed.
 */
package cn.dratarex.zzh.card.activity;

class BackAppOnKeyRunnable implements Runnable {

    final TestH5Activity activity;

    BackAppOnKeyRunnable(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:backApp()");
    }
}
