/*
 * Callbacks for a course application screen. One takes the chosen professional name with
 * certificate ids, the other a course list with a canBuy flag.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CourseApplyView extends BaseView {

    /**
     * Declares ArrayList rather than List, so callers must pass that concrete type.
     */
    void showSelectedCourses(String professionalName, ArrayList<Integer> certIds);

    void showCourseList(List<CertCourseApplyBean> courseList, boolean canBuy);
}
