/*
 * A Runnable that ToastUtil.postTextToast posts to the main thread; it shows its message as the
 * custom text toast.
 */
package cn.dratarex.zzh.common.util;

final class TextToastRunnable implements Runnable {
    final CharSequence message;

    TextToastRunnable(CharSequence message) {
        this.message = message;
    }

    @Override public void run() {
        ToastUtil.showTextToast(message);
    }
}
