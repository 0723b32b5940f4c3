/*
 * Pair of callbacks: one fires on confirm, the other on cancel.
 */
package cn.dratarex.zzh.listener;

public interface OnConfirmCancelListener {
    void onConfirmListener();
    void onCancelListener();
}
