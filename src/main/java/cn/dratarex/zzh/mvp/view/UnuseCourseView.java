package cn.dratarex.zzh.mvp.view;

import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * The not-yet-used courses list screen, fed by UnusedCoursePresenter.
 */
public interface UnuseCourseView extends BaseView {
    void showCourses(UnuseCourseListModel course);

    void showToast4(String msg);
}
