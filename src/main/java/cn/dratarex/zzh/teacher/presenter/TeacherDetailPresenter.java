/*
 * Starts the three requests behind the teacher detail screen, each with its own callback: profile
 * to showTeacherDetail, course total to showErrorCode, recommendations to showCourseRecommend.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.teacher.view.TeacherDetailView;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailView> {
    private final ApiRepository dataRepository = ApiRepository.getInstance();

    public TeacherDetailPresenter(TeacherDetailView view) {
        super(view);

    }

    public void loadDetail(int id) {
        dataRepository.getTeacherDetail(id, new TeacherDetailResultCallback(this));
    }

    /**
     * Its callback uses only the total from this reply.
     */
    public void loadCourseCount(int id, int type, int pageCount) {
        dataRepository.getTidPage(id, type, pageCount, new TeacherTotalCountCallback(this));
    }

    public void loadRecommendations(int id, int pageCount) {
        dataRepository.getTeacherCourses(id, pageCount, new CourseRecommendCallback(this));
    }
}
