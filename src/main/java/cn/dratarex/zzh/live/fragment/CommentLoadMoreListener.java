/*
 * When the list reaches its end, advances the comment fragment's shared page counter and requests
 * that page with a size of 10; the list callback rolls the counter back if the request fails.
 */
package cn.dratarex.zzh.live.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LiveCommentFragment fragment;

    CommentLoadMoreListener(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadComments(fragment.classId, fragment.page, 10);
    }
}
