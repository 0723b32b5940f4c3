package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

/**
 * View contract that receives the loaded course list.
 */
public interface CourseListView extends BaseView {

    /**
     * show course list
     *
     * @param list 列表
     */
    void showCourses(ArrayList<CourseBean> list);

}
