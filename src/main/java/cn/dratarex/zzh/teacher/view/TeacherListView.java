package cn.dratarex.zzh.teacher.view;

import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * 主讲人列表接口
 */
public interface TeacherListView extends BaseView {

    /**
     * 显示主讲人列表
     */
    void showTeacherList(TeacherListModel data);
}
