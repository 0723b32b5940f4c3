/*
 * Callback through which a presenter hands a TeacherListBean to its screen.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface HomeTeacherView extends BaseView {
    void getTeacherList(TeacherListBean teacherList);
}
