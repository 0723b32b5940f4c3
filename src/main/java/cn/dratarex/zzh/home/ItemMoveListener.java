package cn.dratarex.zzh.home;

/**
 * RecycleView Item 拖动监听
 */

public interface ItemMoveListener {

    /**
     * Receives the adapter positions of the dragged item and of the item it is over.
     */
    void onItemMove(int srcPoint, int targetPoint);
}
