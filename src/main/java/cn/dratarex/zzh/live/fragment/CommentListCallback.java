/*
 * Applies one page of course comments to the comment fragment's list, its total label and the
 * adapter's load-more state. The fragment's shared page counter decides between replacing and
 * appending. The load-more listener raises that counter before each request, and this callback
 * either keeps it or rolls it back.
 */
package cn.dratarex.zzh.live.fragment;

import android.view.View;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.course.data.RxHelper;

class CommentListCallback implements RxHelper.ResultCallback<CourseCommentModel> {
    final LiveCommentFragment fragment;

    CommentListCallback(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onResult(CourseCommentModel courseCommentModel) {
        fragment.dismissLoading();
        // The bracketed total comes from the response rather than the adapter size, so it counts
        // comments on every page, not just those loaded.
        fragment.binding.tvCommentTotal.setText("(" + courseCommentModel.getData().getTotal() + ")");
        // Page 1 replaces the adapter data or shows the empty view. Later pages append, and a null
        // later page is skipped.
        if (fragment.page == 1) {
            if (courseCommentModel.getData().getList() == null || courseCommentModel.getData().getList().size() == 0) {
                fragment.binding.rvComment.setVisibility(View.GONE);
                fragment.binding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.rvComment.setVisibility(View.VISIBLE);
                fragment.binding.layoutEmpty.llEmpty.setVisibility(View.GONE);
                fragment.commentAdapter.setNewData(courseCommentModel.getData().getList());
            }
        } else if (courseCommentModel.getData().getList() != null) {
            fragment.commentAdapter.addData(courseCommentModel.getData().getList());
        }
        // loadMoreComplete runs after every successful page, page 1 included, so the adapter
        // accepts the next load-more request; loadMoreEnd(true) then stops further requests once
        // the server reports the last page.
        fragment.commentAdapter.loadMoreComplete();
        if (courseCommentModel.getData().isIsLastPage()) {
            fragment.commentAdapter.loadMoreEnd(true);
        }
    }

    /**
     * The loading indicator is closed here. A failed later page rolls the page counter back.
     */
    @Override
    public void onError(String errorMessage, int errorCode) {
        fragment.dismissLoading();
        // Example: page 3 fails, so page drops back to 2, and the next load-more raises it to 3
        // again and retries that same page. A failed page 1 leaves the counter as it is.
        if (fragment.page > 1) {
            fragment.page--;
            fragment.commentAdapter.loadMoreFail();
        }
    }
}
