/*
 * Receives one page of teacher results from the teacher list presenter per successful request.
 */
package cn.dratarex.zzh.teacher.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.TeacherListModel;

public interface TeacherView extends BaseView {

    void teacherListData(TeacherListModel teacherListModel);

}
