/*
 * Callback signalling that an operation has finished, carrying no result.
 */
package cn.dratarex.zzh.callback;

public interface SimpleCallback {
    void onDone();
}
