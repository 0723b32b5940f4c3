package cn.dratarex.zzh.mvp.view;

import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * The my-courses list screen, fed by MyCoursePresenter.
 */
public interface CourseListView extends BaseView {
    void showCourses(MyCourseListModel course);

    void showToast3(String msg);
}
