package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Course detail of a Weijian project lesson: chapters, comments and the average star level.
 */
public interface WeiJianProjectCourseDetailView extends BaseView {
    void getPlanCourseDetail(PlanCourseListModel data);

    void getPlanCourseDetailFail(String errMessage);

    void getCommentListSucc(CourseCommentModel.DataBean data);

    void getStartLevelSucc(float average);
}
