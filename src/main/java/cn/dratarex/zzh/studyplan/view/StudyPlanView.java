package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;

/**
 * View for the study plan list. The whole list model arrives in a single callback.
 */
public interface StudyPlanView extends BaseMvpView{

    void studyPlanData(StudyPlanListModel data);

}
