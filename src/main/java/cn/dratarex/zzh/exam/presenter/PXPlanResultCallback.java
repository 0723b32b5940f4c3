/*
 * Forwards a PX plan result to the presenter's view when one is attached, passing the data even if
 * null. Failures reach no view method.
 */
package cn.dratarex.zzh.exam.presenter;

import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.course.data.RxHelper;

class PXPlanResultCallback implements RxHelper.ResultCallback<PXPlanModel> {
    final ExamPresenter presenter;

    PXPlanResultCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PXPlanModel PXPlanModel) {
        if (presenter.view != null) {
            presenter.view.showPxPlan(PXPlanModel.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
