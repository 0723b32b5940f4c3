/*
 * Loads teacher pages for a keyword and industry, keeping the page counter that the refresh and
 * load-more callbacks advance after each delivered result.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.teacher.view.TeacherListView;

public class TeacherCoursePresenter extends BasePresenter<TeacherListView> {
    /**
     * Next page to request: set to 1 by a refresh and raised by one each time a callback delivers
     * a page to an attached view.
     */
    int pageIndex;
    private final ApiRepository dataRepository = ApiRepository.getInstance();

    public TeacherCoursePresenter(TeacherListView view) {
        super(view);

    }

    public void loadTeacherPage(String keyword, int industryId, boolean isLoadMore) {
        if (isLoadMore) {
            // Load-more is skipped until a refresh has delivered: pageIndex is 0 before any
            // refresh and 1 while one is pending.
            if (pageIndex < 2) {
                return;
            }
            dataRepository.getTeachers(keyword, industryId, pageIndex, new TeacherLoadMoreCallback(this));
        } else {
            pageIndex = 1;
            dataRepository.getTeachers(keyword, industryId, pageIndex, new TeacherRefreshCallback(this));
        }
    }
}
