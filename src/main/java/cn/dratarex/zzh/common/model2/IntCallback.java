/*
 * Callback interface that hands a single int position to its implementer.
 */
package cn.dratarex.zzh.common.model2;

public interface IntCallback {
    void onIndexSelected(int pos);
}
