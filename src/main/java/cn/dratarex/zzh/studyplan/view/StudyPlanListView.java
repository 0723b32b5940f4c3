/*
 * Adds a single callback that delivers the whole study-plan list model.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface StudyPlanListView extends BaseView{

    void showPlanList(StudyPlanListModel studyPlanListModel);
}
