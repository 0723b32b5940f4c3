/*
 * Lets a list view holder react when a drag on it starts and when it ends.
 */
package cn.dratarex.zzh.home;

public interface OnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();


    /**
     * 停止拖拽/滑动的时候回调
     * 回归正常状态
     */
    void onItemFinish();
}
