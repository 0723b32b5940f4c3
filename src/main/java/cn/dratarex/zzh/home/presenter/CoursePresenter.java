/*
 * Presenter for the course list screen: each load method passes its arguments to the shared
 * ApiRepository instance along with a new callback. That callback later pushes the parsed
 * CourseBean list to the view. Plain paging goes through CourseListCallback2, and filtered
 * searches go through FilteredCourseListCallback.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.home.view.CourseListView;

import java.util.ArrayList;

public class CoursePresenter extends BasePresenter<CourseListView> {
    private final ApiRepository dataManager;

    public CoursePresenter(CourseListView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    public void loadCourses(final int classType, final int pageNum) {
        dataManager.getPagedData(classType, pageNum, new CourseListCallback2(this));
    }

    public void loadFilteredCourses(final int marktype, final ArrayList<Integer> marks,
                                    final int trainType, final int pageNum) {
        dataManager.getClassTypeList(marktype, marks, trainType, pageNum, new FilteredCourseListCallback(this));
    }
}
