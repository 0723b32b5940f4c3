package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.base.view.BaseMvpView;

public interface HomeTeacherView extends BaseMvpView {
    /**
     * Receives the whole TeacherListBean rather than an extracted list.
     */
    void getTeacherList(TeacherListBean teacherList);
}
