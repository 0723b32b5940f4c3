/*
 * Callbacks for the training-plan list and for adding a plan, which gets the list item back.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;

public interface TrainPlanlView extends BaseView{
    //计划列表
    void trainplan(TrainPlanModel data);
    //添加计划
    void adduserplan(AddPlanModel data, TrainPlanModel.DataBean.ListBean bean);
}
