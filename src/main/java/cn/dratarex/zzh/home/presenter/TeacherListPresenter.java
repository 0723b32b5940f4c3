/*
 * Requests one page of teachers through searchCourses, with an empty string and 1 as the other
 * arguments. TeacherListCallback delivers the result to the TeacherView.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.home.view.TeacherView;

public class TeacherListPresenter extends BasePresenter<TeacherView> {
    private final ApiRepository repository = ApiRepository.getInstance();

    public TeacherListPresenter(final TeacherView view) {
        super(view);
    }

    public void loadTeacherList(int page) {
        repository.searchCourses("", 1, page, new TeacherListCallback(this));
    }
}
