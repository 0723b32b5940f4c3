/*
 * Runnable whose run uploads the fragment's current imageFile, exactly as FeedBackLoadRunnable's
 * run does.
 */
package cn.dratarex.zzh.feedback.fragment;

class FeedBackRetryRunnable implements Runnable {
    final FeedBackFragment fragment;

    FeedBackRetryRunnable(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
    }

    @Override
    public void run() {
        fragment.uploadImage(fragment.imageFile);
    }
}
