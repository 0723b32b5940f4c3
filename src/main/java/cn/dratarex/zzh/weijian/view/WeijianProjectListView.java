/*
 * Callbacks for a project list screen: a list of courses, one project, today's and total counts,
 * and an error message or an empty state.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;

import java.util.List;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianProjectListView extends BaseView {
    void showProjects(List<WeijianCourseBean> projectList);

    void showProject(WeiJianListBean weiJianListBean);

    void showCount(int todayCount, int totalCount);

    void showError(String msg);

    void showEmpty();
}
