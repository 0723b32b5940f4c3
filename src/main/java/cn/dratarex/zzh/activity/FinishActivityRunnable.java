/*
 * When run, closes the activity held by an ImageClickListener, then passes 0 and 0 as the
 * transition animations so the close shows no exit effect.
 */
package cn.dratarex.zzh.activity;

class FinishActivityRunnable implements Runnable {
    final ImageClickListener host;

    FinishActivityRunnable(ImageClickListener imageClickListener) {
        this.host = imageClickListener;
    }

    @Override
    public void run() {
        this.host.activity.finish();
        this.host.activity.overridePendingTransition(0, 0);
    }
}
