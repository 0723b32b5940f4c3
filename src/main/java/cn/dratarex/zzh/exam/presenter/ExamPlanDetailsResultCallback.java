/*
 * Passes plan-detail results to the presenter's view when one is attached. Unlike the exam card
 * callback, it passes the data even when null, and errors reach no view method.
 */
package cn.dratarex.zzh.exam.presenter;

import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.course.data.RxHelper;

class ExamPlanDetailsResultCallback implements RxHelper.ResultCallback<ExamPlanDetailsModel> {
    final ExamPresenter presenter;

    ExamPlanDetailsResultCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamPlanDetailsModel examPlanDetailsModel) {
        if (presenter.view != null) {
            presenter.view.showExamPlanDetails(examPlanDetailsModel.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
