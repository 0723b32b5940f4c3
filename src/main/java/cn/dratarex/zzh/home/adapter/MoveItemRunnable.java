/*
 * Posted work that reports a move from position to selectedList.size(), with the size read when it
 * runs, not when it is created.
 */
package cn.dratarex.zzh.home.adapter;

class MoveItemRunnable implements Runnable {
    final int position;
    final IndustrycCassifyAdapter adapter;

    MoveItemRunnable(IndustrycCassifyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        this.adapter.notifyItemMoved(position, this.adapter.selectedList.size() - 1 + 1);
    }
}
