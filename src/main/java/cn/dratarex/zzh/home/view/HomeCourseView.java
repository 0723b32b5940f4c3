package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.base.view.BaseMvpView;

import java.util.ArrayList;

/**
 * 专题课程
 */

public interface HomeCourseView extends BaseMvpView {
    /**
     * Receives the hot course list as a concrete ArrayList of CourseBean.
     */
    void getHotCourseList(ArrayList<CourseBean> list);
}
