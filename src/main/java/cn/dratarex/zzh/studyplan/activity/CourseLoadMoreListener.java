/*
 * Load-more handler for the course list. It advances the activity's page counter before requesting
 * that page with six items. For example, pageNo 1 becomes 2 and page 2 is requested.
 */
package cn.dratarex.zzh.studyplan.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CourseLoadMoreListener implements OnLoadMoreListener {
    final PlanCourseDetailActivity activity;

    CourseLoadMoreListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo++;
        activity.presenter.loadCourseList(activity.cid, activity.pageNo, 6);
    }
}
