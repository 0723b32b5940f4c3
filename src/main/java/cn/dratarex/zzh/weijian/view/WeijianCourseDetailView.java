/*
 * Callbacks through which a course detail screen receives page progress per courseware, a price,
 * comment data and plan courses, plus a message and an end to loading.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianCourseDetailView extends BaseView {
    public void showPageProgress(int pageProgress, int coursewareId);

    public void showPrice(double price);

    public void showComment(CourseCommentModel.DataBean dataBean);

    public void showPlanCourses(PlanCourseListModel courseListModel);

    void showMessage(String msg);

    void hideLoading();
}
