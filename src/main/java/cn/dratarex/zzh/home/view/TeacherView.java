/*
 * Single callback that delivers a loaded teacher list to the view.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface TeacherView extends BaseView {
    void showTeachers(TeacherListBean teacherList);
}
