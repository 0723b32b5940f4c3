package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * Each request gets a new callback holding this presenter. Callbacks read view when the result
 * arrives, not when the request starts.
 */
public class CoursePresenter extends BasePresenter<CourseDetailView> {
    final ApiRepository dataRepository;

    public CoursePresenter(CourseDetailView view) {
        super(view);
        // All presenters share the single repository from getInstance().
        this.dataRepository = ApiRepository.getInstance();
    }

    /**
     * 获取该课程的评论
     *
     * @param classId 课程id
     * @param unitId  单位
     * @param page    第几页评论
     */
    public void loadComments(int classId, int unitId, int page) {
        dataRepository.getCourseComments(classId, unitId, page, new CommentCallback(CoursePresenter.this));
    }

    /**
     * 获取该课程的推荐课程
     *
     * @param unitId  单位
     * @param page    第几页
     * @param classId 课程id
     */
    public void loadRecommendations(int classId, int unitId, int page) {
        dataRepository.getRecommend(classId, unitId, page, new RecommendCallback(CoursePresenter.this));
    }

    /**
     * Buying is a two-step process. checkPostponeData(year) runs first, and the cart request
     * follows only if postponeData is true. unitId fills PostponeCallback's planId slot.
     */
    public void buyCourse(int courseId, int unitId, int year) {
        dataRepository.getYearInfo(year, new PostponeCallback(CoursePresenter.this, courseId, unitId, year));
    }

    /**
     * 获取课程评分
     *
     * @param classId 课程id
     */
    public void loadStartLevel(int classId) {
        dataRepository.getCidLevel(classId, new StartLevelCallback(CoursePresenter.this));
    }

    /**
     * 获取该课程详情
     *
     * @param classId 课程id
     */
    public void loadDetails(int classId) {
        dataRepository.getCourseDetail(classId, new DetailsCallback(CoursePresenter.this));
    }

    /**
     * 以另一参数顺序调用购买方法
     *
     * @param productId 购买的年度
     * @param courseId  courseId
     * @param creditId  creditId
     */
    public void buyCourseReordered(int productId, int courseId, int creditId) {
        // productId becomes year and creditId becomes unitId. For example,
        // buyCourseReordered(2021, 15, 3) calls buyCourse(15, 3, 2021).
        buyCourse(courseId, creditId, productId);
    }

    /**
     * 获取签到信息
     */
    public void loadCheckInfo() {
        dataRepository.getNotices(new CheckInfoCallback(CoursePresenter.this));
    }

    /**
     * 获取分享地址
     *
     * @param id        id
     * @param type      type
     * @param channel   channel
     * @param trainUnit trainUnit
     * @param classId   classId
     */
    public void shareCourse(int id, int type, int channel, int trainUnit, int classId) {
        // The loading is shown before the request, and view is not null-checked here.
        view.showLoading();
        dataRepository.shareThing(id, type, channel, trainUnit, classId, new ShareInfoCallback(CoursePresenter.this));
    }
}
