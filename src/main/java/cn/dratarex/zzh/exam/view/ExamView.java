/*
 * Display contract for the exam screen; each method receives the data part of one response model,
 * called from the matching result callback in the presenter package.
 */
package cn.dratarex.zzh.exam.view;

import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ExamView extends BaseView {
    void showExamCard(ExamCardModel.DataBean dataBean);

    void showExamPlanDetails(ExamPlanDetailsModel.DataBean dataBean);

    void showPxPlan(PXPlanModel.DataBean dataBean);
}
