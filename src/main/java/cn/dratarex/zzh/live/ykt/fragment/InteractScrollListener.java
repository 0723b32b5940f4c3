/*
 * Keeps the interact fragment's chat list following new messages until the user scrolls up: an
 * upward drag turns the fragment's auto-scroll flag off, and a scroll-state change that leaves the
 * list at its bottom turns it back on and hides the new-message prompt.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class InteractScrollListener extends RecyclerView.OnScrollListener {

    final YKTLiveInteractFragment fragment;

    InteractScrollListener(YKTLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!fragment.binding.recyclerView.canScrollVertically(1)) {
            fragment.autoScrollEnabled = true;
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy < 0) {
            //判断上拉已关闭自动滚动功能
            fragment.autoScrollEnabled = false;
        }
    }
}
