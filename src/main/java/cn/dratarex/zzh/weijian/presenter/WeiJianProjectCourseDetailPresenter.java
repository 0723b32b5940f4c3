/*
 * Loads data for the course detail screen: the average star rating, a page of comments and a plan
 * course detail. Each is forwarded to the view only while the view is attached. Only the plan
 * detail reports failures to the view; the other two ignore errors.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.weijian.view.WeiJianProjectCourseDetailView;

/**
 * 微检课程详情
 */
public class WeiJianProjectCourseDetailPresenter extends BasePresenter<WeiJianProjectCourseDetailView> {

    private DataRepository mDataRepository;

    public WeiJianProjectCourseDetailPresenter(WeiJianProjectCourseDetailView mvpView) {
        super(mvpView);
        // Builds its own repository with new, unlike the presenters here that use
        // DataRepository.getInstance().
        mDataRepository = new DataRepository();
    }

    /**
     * 获取综合星级
     *
     * @param courseId
     */
    public void courseLevel(int courseId) {
        mDataRepository.courseStartLevel(courseId, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel data) {
                if (mMvpView != null) {
                    // Only the average field of the rating reply reaches the view.
                    mMvpView.getStartLevelSucc(data.getData().getAverage());
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });
    }

    /**
     * 获取课评列表
     *
     * @param courseId
     * @param page
     * @param limit
     */
    public void courseCommentList(int courseId, int page, int limit) {
        // page and limit go straight to the repository, so paging is decided by the server.
        mDataRepository.courseCommentList(courseId, page, limit, new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel data) {
                if (mMvpView != null) {
                    mMvpView.getCommentListSucc(data.getData());
                }
            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });
    }

    public void getPlanCourseDetail(int pojectid, int level, int category) {
        mDataRepository.planCourseDetail(pojectid, level, category, new DataSource.GetDataCallBack<PlanCourseListModel>() {
            @Override
            public void onResult(PlanCourseListModel data) {
                // A null reply is dropped silently, so neither the success nor the failure
                // callback fires in that case.
                if (mMvpView != null && data != null) {
                    mMvpView.getPlanCourseDetail(data);
                }
            }

            @Override
            public void onError(String errMessage, int errCode) {
                // Only this request reports failure to the view, passing just the message, not the
                // code.
                if (mMvpView != null) {
                    mMvpView.getPlanCourseDetailFail(errMessage);
                }
            }
        });
    }

}
