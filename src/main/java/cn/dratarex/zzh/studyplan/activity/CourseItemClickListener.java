/*
 * Click handler for the lesson list. Tapping a different lesson ends the current one through
 * onLessonFinished with that lesson's id, then closes changeUrlDialog.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PlanCourseVideoListener owner;

    CourseItemClickListener(PlanCourseVideoListener owner) {this.owner = owner;}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item = (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
        // Tapping the lesson already playing returns early: nothing is reloaded and the dialog
        // stays open.
        if (item.getId() == owner.activity.currentLessonId) {
            return;
        }
        owner.activity.onLessonFinished(false, false, item.getId());
        owner.activity.changeUrlDialog.dismiss();
    }
}
