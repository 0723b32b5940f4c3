/*
 * Callback interface that hands a single boolean state to its implementer.
 */
package cn.dratarex.zzh.common.model2;

public interface BooleanCallback {
    void onStateChanged(boolean state);
}
