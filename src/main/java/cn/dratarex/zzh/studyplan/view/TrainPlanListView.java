/*
 * Declares the callbacks that deliver the training-plan list and the result of adding a plan.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface TrainPlanListView extends BaseView{

    void showPlans(TrainPlanModel model);

    /**
     * The add result is paired with the list entry it concerns.
     */
    void showAddPlanResult(AddPlanModel addPlanModel, TrainPlanModel.DataBean.ListBean bean);
}
