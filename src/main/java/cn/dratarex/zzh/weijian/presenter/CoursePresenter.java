/*
 * Serves the course detail screen. Each load method sends one request through the presenter's own
 * ApiRepository and passes a new callback that writes the result back to the view. No load waits
 * on another, so callers may use them in any order.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;

public class CoursePresenter extends BasePresenter<WeijianCourseDetailView> {

    private ApiRepository dataRepository;

    public CoursePresenter(WeijianCourseDetailView view) {
        super(view);
        dataRepository = new ApiRepository();
    }

    public void loadCourseLevel(int classId) {
        dataRepository.getCidLevel(classId, new CourseLevelCallback(this));
    }

    /**
     * Passes the id to getIdData with a RefreshCallback. The comment delete dialog calls this with
     * a comment's id.
     */
    public void loadCourseDetail(int courseCategoryId) {
        dataRepository.getIdData(courseCategoryId, new RefreshCallback(this));
    }

    /**
     * pageNum and pageSize are passed through without checks.
     */
    public void loadComments(int courseCategoryId, int pageNum, int pageSize) {
        dataRepository.getCourseComments(courseCategoryId, pageNum, pageSize, new CourseCommentCallback(this));
    }

    public void loadPlanCourses(int courseId, int planId, int classId) {
        dataRepository.getPlanCourses(courseId, planId, classId, new PlanCourseListCallback(this));
    }

    public void loadExamRecord(int classId, int type) {
        dataRepository.getClassUpInfo(classId, type, new ExamRecordCallback(this));
    }
}
