/*
 * View contract through which course detail screens receive their data: the course detail, collect
 * state, price, comment count and comments, share info, recommendations and check info. Each one
 * arrives through its own call, so a view can render each part independently.
 */
package cn.dratarex.zzh.course.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface CourseDetailView extends BaseView {
    void showCourseDetail(CourseDetailsModel.DataBean courseDetailModel);

    void showCollectState(int isFovor);

    void showPrice(double price);

    void showCommentCount(int count);

    void showComments(CourseCommentModel.DataBean data);

    void showShareInfo(ShareInfoBean data);

    void showRecommend(CourseRecommendModel.DataBean data);

    void showCheckInfo(CheckInfoBean data);
}
