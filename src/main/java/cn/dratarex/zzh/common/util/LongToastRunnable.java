/*
 * A Runnable that ToastUtil posts to the main thread; it shows its message through showToast with
 * the long duration.
 */
package cn.dratarex.zzh.common.util;

import android.widget.Toast;

final class LongToastRunnable implements Runnable {
    final CharSequence message;

    LongToastRunnable(CharSequence message) {
        this.message = message;
    }

    @Override public void run() {
        ToastUtil.showToast(message, Toast.LENGTH_LONG);
    }
}
