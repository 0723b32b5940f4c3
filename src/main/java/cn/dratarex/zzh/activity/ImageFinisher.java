/*
 * Finishes ImageActivity and passes 0, 0 to overridePendingTransition so that no window transition
 * animation plays.
 */
package cn.dratarex.zzh.activity;

class ImageFinisher implements Runnable {
    final ImageActivity activity;

    ImageFinisher(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
