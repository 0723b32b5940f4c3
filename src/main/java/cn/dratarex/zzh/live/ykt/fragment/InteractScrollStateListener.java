/*
 * Hides the interact fragment's new-message prompt whenever a scroll-state change leaves the chat
 * list unable to scroll further down, without touching auto-scroll; the fragment registers it
 * together with InteractScrollListener, so both see the same scroll events.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class InteractScrollStateListener extends RecyclerView.OnScrollListener {

    final YKTLiveInteractFragment fragment;

    InteractScrollStateListener(YKTLiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!fragment.binding.recyclerView.canScrollVertically(1)) {
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
