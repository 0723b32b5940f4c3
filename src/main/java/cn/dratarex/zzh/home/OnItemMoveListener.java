/*
 * Reports that a list item moved from one adapter position to another.
 */
package cn.dratarex.zzh.home;

public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
