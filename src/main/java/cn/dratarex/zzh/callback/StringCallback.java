/*
 * Callback that hands a single string result back to its caller.
 */
package cn.dratarex.zzh.callback;

public interface StringCallback {

    void onResult(String result);
}
