/*
 * Shows the classes not yet added to a plan, as loaded by PaidClassPresenter.loadUnaddedClasses;
 * on failure it switches the view to its empty state and toasts the error text with the numeric
 * code appended.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;

class UnaddedClassCallback implements RxHelper.ResultCallback<PlanUnAddClassModel> {
    final PaidClassPresenter presenter;

    UnaddedClassCallback(PaidClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanUnAddClassModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showUnAddClasses(result);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showEmpty();
        // String concatenation puts the code right after the text; for example, "timeout" and 500
        // give "timeout500".
        presenter.view.showToast(err+code);
    }
}
