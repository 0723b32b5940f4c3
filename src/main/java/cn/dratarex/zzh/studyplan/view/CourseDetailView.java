/*
 * Declares the callbacks through which progress, capture info, recommendations, share data,
 * comments, plan course lists, questions, a count and a keyboard request reach the course-detail
 * view, on top of BaseView.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.bean.CapturePicInfo;
import cn.dratarex.zzh.bean.CourseQuestionModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface CourseDetailView extends BaseView{

    void showProgress(double imgId);

    void showCapture(CapturePicInfo capturePicInfo);

    void showRecommend(CourseRecommendModel.DataBean imgId);

    void showShare(ShareInfoBean shareInfoBean);

    void showComment(CourseCommentModel.DataBean imgId);

    void showCourseList(PlanCourseListModel courseListModel);

    void showTip(String msg);

    /**
     * The questions arrive as a single ArrayList in one call.
     */
    void showQuestions(ArrayList<CourseQuestionModel> list);

    void hideKeyboard();

    void showCount(int count);
}
