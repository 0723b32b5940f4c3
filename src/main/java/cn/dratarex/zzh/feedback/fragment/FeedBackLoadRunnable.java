/*
 * Runnable whose run uploads the fragment's imageFile, reading that field when it runs rather than
 * when it is built.
 */
package cn.dratarex.zzh.feedback.fragment;

class FeedBackLoadRunnable implements Runnable {
    final FeedBackFragment fragment;

    FeedBackLoadRunnable(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
    }

    @Override
    public void run() {
        fragment.uploadImage(fragment.imageFile);
    }

}
