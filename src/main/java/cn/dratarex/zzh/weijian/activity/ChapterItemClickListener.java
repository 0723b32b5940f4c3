/*
 * Handles a tap on a chapter row in the change-course dialog: tapping the lesson already playing
 * does nothing, and tapping any other row switches to that lesson and closes the dialog.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VideoPlayListener listener;

    ChapterItemClickListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean data =
            (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
        // Returning here skips the dismiss below as well, so tapping the current lesson leaves the
        // dialog open.
        if (data.getId() == listener.activity.currentLessonId) {
            return;
        }
        // Passes false for both flags and the tapped id, where previous() and onNext() pass 0 as
        // the id.
        listener.activity.handleNext(false, false, data.getId());
        listener.activity.changeCourseUrlDialog.dismiss();
    }
}
