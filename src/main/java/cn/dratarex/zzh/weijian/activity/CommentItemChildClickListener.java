/*
 * Dispatches taps on child views inside a comment row. The delete button asks for confirmation
 * first, and the edit button opens a comment dialog for that row. Taps on any other child view are
 * ignored.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class CommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WeiJianProjectCourseDetailActivity activity;

    CommentItemChildClickListener(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_delete) {
            // The row is looked up by position only when the user confirms, and its id is passed
            // to presenter.loadCourseDetail.
            new SimpleCommonDialog(activity.activity, "确认将该条评论删除？", "提示", true, () ->
                activity.presenter.loadCourseDetail(
                    ((CourseCommentModel.DataBean.ListBean) adapter.getData().get(position)).getId()))
                .showSafely();
        } else if (view.getId() == R.id.item_update) {
            // Edit reads the row id immediately. On success, a COMMENT_COURSE_SUCCESS CommentEvent
            // goes to EventBus.getDefault().post.
            new CourseCommentDialog(activity.activity, activity.courseId, 0,
                ((CourseCommentModel.DataBean.ListBean) adapter.getData().get(position)).getId(), () -> {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
            }).showSafely();
        }
    }
}
