/*
 * Handles taps on a comment row's delete and edit buttons. Delete asks for confirmation, then
 * passes the comment id to the presenter's loadPlanStatus. Edit opens a comment dialog for that
 * comment. When the dialog reports success, a course-comment event is posted on the default
 * EventBus.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles comment item child actions.
 */
class CommentItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final PlanCourseDetailActivity activity;

    CommentItemClickListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.item_delete) {
            // The row is read from adapter data inside the confirm lambda. So the id is looked up
            // when the user confirms, using the position captured at tap time.
            new SimpleCommonDialog(activity.activity, "确认将该条评论删除？", "提示", true, () ->
                    activity.presenter.loadPlanStatus(((CourseCommentModel.DataBean.ListBean)
                            adapter.getData().get(position)).getId())).showSafely();
        } else if (view.getId() == R.id.item_update) {
            // Here the comment id is read immediately at tap time. The course id and a fixed 0 are
            // passed alongside it.
            new CourseCommentDialog(activity.activity, activity.cid, 0,
                    ((CourseCommentModel.DataBean.ListBean) adapter.getData().get(position)).getId(), () ->
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS))).showSafely();
        }
    }
}
