/*
 * Declares the callbacks for a study-plan detail view: a status code, messages, plan details,
 * per-item results, a flag and text hints.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface StudyPlanDetailView extends BaseView{

    void showStatus(int what);

    void showMessage(PlanMessageModel message);

    void showPlanDetail(StudyPlanDetailModel detailModel);

    /**
     * Item results and submit results both pass the item string together with its list position.
     */
    void showItemResult(String item, int position);

    void showFlag(boolean flag);

    void onSubmitResult(String item, int position);

    void showToast5(String msg);

    void showHint(String msg);
}
