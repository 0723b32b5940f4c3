/*
 * Loads the user's courses page by page. A refresh restarts at page 1, while load-more reuses the
 * shared page counter, which the callbacks raise after each page they show.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.mvp.view.CourseListView;

public class MyCoursePresenter extends BasePresenter<CourseListView> {
    private ApiRepository dataManager;
    int pageIndex;

    public MyCoursePresenter(CourseListView courseListView) {
        super(courseListView);

        dataManager = new ApiRepository();
    }

    public void loadCourses(int templateId, int categoryId, int status, boolean loadMore) {
        if (loadMore) {
            // Below 2 no first page has succeeded yet, for example on a fresh presenter or after a
            // failed refresh, so there is nothing to continue.
            if(pageIndex < 2){
                return;
            }

            dataManager.getMyCourses(templateId, pageIndex, categoryId, status, new MyCourseCallback(this));
        } else {
            pageIndex = 1;

            dataManager.getMyCourses(templateId, pageIndex, categoryId, status, new MyCourseNullSafeCallback(this));
        }
    }
}
