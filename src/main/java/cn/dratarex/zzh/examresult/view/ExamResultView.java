/*
 * Receives the unwrapped DataBean from each of the three requests ExamResultPresenter makes, with
 * one callback per request.
 */
package cn.dratarex.zzh.examresult.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.PXPlanModel;

public interface ExamResultView extends BaseView {

	void getPXPlanSucc(PXPlanModel.DataBean dataBean);

	void getExamCardSucc(ExamCardModel.DataBean data);

	void getExamPlanDetails(ExamPlanDetailsModel.DataBean data);
}
