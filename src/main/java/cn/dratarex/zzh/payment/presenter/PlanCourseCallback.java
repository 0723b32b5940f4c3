/*
 * Passes the plan course data from the result to PaymentPresenter's view, or sends the error code
 * and message to showError. Both paths do nothing once the view has been cleared.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;

class PlanCourseCallback implements RxHelper.ResultCallback<PlanCourseDataModel> {
    final PaymentPresenter presenter;

    PlanCourseCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanCourseDataModel planCourseDataModel) {
        if (presenter.view != null) {
            presenter.view.showPlanCourse(planCourseDataModel.getData());
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showError(code, error);
        }
    }
}
