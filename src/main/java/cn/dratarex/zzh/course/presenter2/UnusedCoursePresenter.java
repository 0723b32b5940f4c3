/*
 * Pages through the user's unused courses: refresh asks for page 1, and load-more asks for
 * whatever page the callbacks have advanced the counter to.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.mvp.view.UnuseCourseView;

public class UnusedCoursePresenter extends BasePresenter<UnuseCourseView> {
    private ApiRepository dataManager;
    int pageIndex;

    public UnusedCoursePresenter(UnuseCourseView unuseCourseView) {
        super(unuseCourseView);

        dataManager = new ApiRepository();
    }

    public void loadUnusedCourses(int templateId, boolean loadMore) {
        if (loadMore) {
            // Load-more is ignored until a first page succeeded; for example, after a refresh
            // whose request failed, the counter stays at 1.
            if(pageIndex < 2){
                return;
            }

            dataManager.getUnusedCourses(pageIndex, templateId, new UnusedCourseCallback(this));
        } else {
            pageIndex = 1;

            dataManager.getUnusedCourses(pageIndex, templateId, new UnusedCourseNullSafeCallback(this));
        }
    }
}
