/*
 * Carries the list item being added through the asynchronous addPlan request, so the view receives
 * the server result alongside that same ListBean; errors surface as a toast of the error text.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;

class AddPlanCallback implements RxHelper.ResultCallback<AddPlanModel> {
    final AddPlanPresenter presenter;
    final TrainPlanModel.DataBean.ListBean bean;

    AddPlanCallback(AddPlanPresenter presenter, TrainPlanModel.DataBean.ListBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onResult(AddPlanModel result) {
        // A null result skips the view call, and the bean goes unused.
        if (presenter.view != null&&result!=null) {
            presenter.view.showAddPlanResult(result, bean);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
