/*
 * Callback contract reporting either a success or a failure, with no payload.
 */
package cn.dratarex.zzh.callback;

public interface DualCallback {

    void onSuccess();

    void onFailure();
}
