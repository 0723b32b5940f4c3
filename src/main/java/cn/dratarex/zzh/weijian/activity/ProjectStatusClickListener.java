/*
 * Handles taps on a course row's status view in the project detail screen. It records the tapped
 * course on the activity, then does nothing until dataLoaded is set. For a course not yet passed
 * (isPass 0) whose lookTime reaches maxLearnTime times 60, it shows loading and asks the presenter
 * for that class's exam status.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeijianCourseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProjectStatusClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final WeiJianProjectDetailActivity project;

  ProjectStatusClickListener(WeiJianProjectDetailActivity project) {
    this.project = project;
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    int id = view.getId();
    if (id == R.id.tv_project_status) {
      project.course = (WeijianCourseBean) project.courseAdapter.getData().get(position);
      if (!project.dataLoaded) {
        return;
      }
      if (project.course.getIsPass() == 0) {
        // Example: maxLearnTime 30 gives a threshold of 1800.0, so a lookTime of 1800 triggers the
        // request and 1799 does not.
        if (project.course.getLookTime() >= project.course.getMaxLearnTime() * 60.0) {
          project.showLoading();
          project.presenter.loadWeiJianExamStatus(project.course.getClassId(), project.userPlanId);
        }
      }
    }
  }
}
