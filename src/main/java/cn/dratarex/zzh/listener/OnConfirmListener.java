/*
 * Single confirmation callback, with no cancel counterpart in this interface.
 */
package cn.dratarex.zzh.listener;

public interface OnConfirmListener {
    void onConfirmListener();
}
