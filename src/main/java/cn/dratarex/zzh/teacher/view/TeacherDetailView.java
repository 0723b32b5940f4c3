package cn.dratarex.zzh.teacher.view;

import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * 讲师详情View
 */
public interface TeacherDetailView extends BaseView {

    /**
     * 显示
     */
    void showTeacherDetail(TeacherDetailModel data);

    /**
     * 错误code
     */
    void showErrorCode(int code);

    /**
     * 猜你喜欢
     */
    void showCourseRecommend(CourseRecommendModel.DataBean datas);
}
