/*
 * Lets a presenter deliver a list of CourseBean items to the implementing screen.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

/**
 * 专题课程
 */

public interface HomeCourseView extends BaseView {
    void getHotCourseList(ArrayList<CourseBean> list);
}
