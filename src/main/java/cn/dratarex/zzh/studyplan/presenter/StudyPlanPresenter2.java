/*
 * Drives the course detail screen. Each public method issues one request on its own ApiRepository
 * and passes a callback that holds this presenter, and when the response arrives the callback
 * updates the CourseDetailView if the view is not null. Picture capture is a two-step chain:
 * uploadHeadImg uploads the file, HeadImgUploadCallback deletes it and calls submitPlan with the
 * returned URL, and ResultCodeCallback shows the response code. Sharing shows loading first and
 * relies on ShareInfoCallback to dismiss it.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.studyplan.view.CourseDetailView;

import java.io.File;

public class StudyPlanPresenter2 extends BasePresenter<CourseDetailView> {
    private ApiRepository repository;

    public StudyPlanPresenter2(CourseDetailView view) {
        super(view);
        this.repository = new ApiRepository();
    }

    /**
     * Requests the level data for the plan; CourseStartLevelCallback then shows its overall score
     * as progress.
     */
    public void loadPlanDetail(int planId) {
        repository.getCidLevel(planId, new CourseStartLevelCallback(this));
    }


    public void loadPlanStatus(int planId) {
        repository.getIdData(planId, new RefreshCallback(this));
    }

    public void loadCourseList(int type, int planId, int courseId) {
        repository.getPlanCourses(type, planId, courseId, new PlanCourseListRetryCallback(this));
    }

    public void loadCourseQuestions(int type, int planId, int courseId) {
        repository.getCuidInfo(type, planId, courseId, new CourseQuestionCallback(this));
    }

    //评价
    public void loadCourseComment(int planId, int courseId, int degree) {
        repository.getCourseComments(planId, courseId, degree, new CourseCommentCallback(this));
    }

    //课程推荐
    public void loadCourseRecommend(int count, int courseId, int planId) {
        repository.getRecommend(count, courseId, planId, new CourseRecommendCallback(this));
    }

    public void loadCapturePic(int courseId, int planId) {
        repository.getRelated(courseId, planId, new CapturePicCallback(this));
    }

    public void loadPlanCourses(int courseId, int planId) {
        repository.getUcidCourses(courseId, planId, new PlanCourseListCallback(this));
    }

    /**
     * The callback receives courseId as its position and planId as its type, and passes them in
     * that order as the first two arguments of submitPlan.
     */
    public void uploadHeadImg(int courseId, int planId, File file) {
        //上传图片
        repository.uploadFileWithType("VIDEO_CAPTURE", file, new HeadImgUploadCallback(this, file, courseId, planId));
    }

    public void submitPlan(int planId, int courseId, String url) {
        repository.updatePicture(planId, courseId, url, new ResultCodeCallback(this));
    }

    //分享
    public void submitShare(int type, int courseId, int watchSecond, int totalSecond, int planId) {
        // Loading is shown before the request; ShareInfoCallback dismisses it on any result.
        view.showLoading();
        repository.shareThing(type, courseId, watchSecond, totalSecond, planId, new ShareInfoCallback(this));
    }
}
