/*
 * Callbacks through which a presenter hands a view the audition data for a course and a list of
 * courses.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.WeijianCourseAuditionBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;

import java.util.List;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianAuditionView extends BaseView {
    public void showAudition(WeijianCourseAuditionBean bean);

    public void showCourses(List<WeijianCourseBean> list);
}
