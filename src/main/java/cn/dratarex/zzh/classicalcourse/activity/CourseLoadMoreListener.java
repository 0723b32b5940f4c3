package cn.dratarex.zzh.classicalcourse.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

// Recommended course load more callback, loading more related courses in batches of six items.
class CourseLoadMoreListener implements OnLoadMoreListener {
    final GoodCourseDetailsActivity activity;

    CourseLoadMoreListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * recommendPage is raised before the request, so each call asks for the next page of six. The
     * counter is shared with the activity.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.recommendPage++;
        activity.presenter.loadRecommendations(activity.courseId, activity.recommendPage, 6);
    }
}
