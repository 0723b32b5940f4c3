/*
 * Delivers one loaded study-plan list to the screen.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;

public interface StudyPlanView extends BaseView{

    void studyPlanData(StudyPlanListModel data);

}
