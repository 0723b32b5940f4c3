/*
 * Callbacks driven by GoodCourseDetailsPresenter: the average star score, a comment page,
 * recommendations, course details or a failure code, the cart result, and the profile-completeness
 * check.
 */
package cn.dratarex.zzh.classicalcourse.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;

/**
 * Only getCourseDetailsFial reports a failure; the other requests give the view nothing on error,
 * and cart errors are shown as toasts by the presenter instead.
 */
public interface GoodCourseDetailsView extends BaseView {

    /**
     * 获取课程评分
     * @param average
     */
    void getStartLevelSucc(double average);

    /**
     * 获取课程评论列表
     * @param dataBean
     */
    void getCommentListSucc(CourseCommentModel.DataBean dataBean);

    /**
     * 获取课程推荐课程
     * @param dataBean
     */
    void getRecommendListSucc(CourseRecommendModel.DataBean dataBean);

    /**
     * 获取课程详情
     * @param dataBean
     */
    void getCourseDetailsSucc(CourseDetailsModel.DataBean dataBean);

    /**
     * 获取课程详情失败
     */
    void getCourseDetailsFial(int type);

    /**
     * 将课程添加到购物车成功
     * @param result
     */
    void addCarSucc(int result);

    /**
     * 检查用户信息是否完整
     */
    void checkUserInfoIsAll(CheckInfoBean bean);
}
