package cn.dratarex.zzh.teacher.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.response.TeacherListModel;

/**
 * Callback from TeacherPresenter.
 */
public interface TeacherView extends BaseMvpView {

    /**
     * Receives both refreshed and appended pages.
     */
    void teacherListData(TeacherListModel teacherListModel);

}
