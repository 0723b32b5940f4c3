/*
 * Handles taps on the delete and edit buttons inside a comment row of the fragment's list. Delete
 * asks for confirmation and, once confirmed, passes that row's comment id to the fragment's
 * loadUserCommentStatus. Edit opens a comment dialog in edit mode for that id; when it finishes,
 * it posts a course-comment event, locks the add-comment button as already rated, and reloads page
 * 1 of the comments plus the summary. Both paths read the row from the adapter data by position
 * when their callback runs, so that position must still point at the same comment then.
 */
package cn.dratarex.zzh.live.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveCommentFragment fragment;

    CommentChildClickListener(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View itemView, final int position) {
        if (itemView.getId() == R.id.item_delete) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(fragment.hostActivity, "确认将该条评论删除？", "提示", true, () -> {
                fragment.loadUserCommentStatus(((CourseCommentModel.DataBean.ListBean) fragment.commentAdapter.getData()
                        .get(position)).getId());
            });
            dialog.showSafely();

        } else if (itemView.getId() == R.id.item_update) {
            //修改评论
            CourseCommentDialog dialog = new CourseCommentDialog(fragment.hostActivity, fragment.classId, 1, ((CourseCommentModel.DataBean.ListBean) fragment.commentAdapter.getData().get(position)).getId(), () -> {
                CommentEvent event = new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS);
                EventBus.getDefault().post(event);
                fragment.binding.tvAddComment.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
                fragment.binding.tvAddComment.setEnabled(false);
                fragment.binding.tvAddComment.setText("已评价");
                // Resetting page to 1 makes the list callback replace the adapter data instead of
                // appending to it; 10 is the same page size the load-more listener requests.
                fragment.page = 1;
                fragment.loadComments(fragment.classId, fragment.page, 10);
                fragment.loadCommentSummary(fragment.classId);
            });
            dialog.showSafely();
        }
    }
}
