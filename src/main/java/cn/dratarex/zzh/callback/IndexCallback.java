package cn.dratarex.zzh.callback;

/**
 * Receives the index of the choice that was made.
 */
public interface IndexCallback {
    /**
     * @param index 执行的选择
     */
    void onIndex(int index);

}
