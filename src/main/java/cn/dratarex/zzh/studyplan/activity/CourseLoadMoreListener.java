package cn.dratarex.zzh.studyplan.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class CourseLoadMoreListener implements b_2 {
    final PlanCourseDetailActivity activity;

    CourseLoadMoreListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        activity.pageNo++;
        activity.presenter.loadCourseList(activity.cid, activity.pageNo, 6);
    }
}
