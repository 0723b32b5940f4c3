/*
 * Callbacks for the course detail screen. They deliver the course list, comments, the starting
 * study level, recommendations, quiz questions, screen-capture results and the next course.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.bean.CapturePicInfo;
import cn.dratarex.zzh.bean.CourseQuestionModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.StudyNextCourseBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

import java.util.ArrayList;

public interface PlanCourseDetailView extends BaseView {
    void getPlanCourseDetail(PlanCourseListModel data);
    /**
     * Receives only a message string on failure, not an error code.
     */
    void getPlanCourseDetailFail(String msg);
    void capturePicturesInfo(CapturePicInfo capturePicInfo);

    /**
     * Receives the inner DataBean rather than the whole comment model, so unwrapping happens
     * before this call.
     */
    void getCommentListSucc(CourseCommentModel.DataBean data);

    //获取学习中课程开始时序
    void getStartLevelSucc(double lightstudylevel);

    /**
     * 课程推荐相关
     */
    void getRecommendListSucc(CourseRecommendModel.DataBean data);

    /**
     * 课程检测题数据
     *  @param data
     */
    void getCourseQuestionData(ArrayList<CourseQuestionModel> data);

    /**
     * 截屏结果
     * @param code  -1未开始截屏,0成功,1不成功
     */
    void captureResult(int code);

    /**
     * 下节课程数据
     * @param data
     */
    void nextCourseDataSuccess(StudyNextCourseBean data);



}
