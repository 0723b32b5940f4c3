package cn.dratarex.zzh.home;

/**
 * 拖拽相关的ViewHolder
 */

public interface DragViewHolder {

    /**
     * 开始拖村
     */
    void onDragStart();

    /**
     * 结束拖动
     */
    void onDragEnd();

}
