/*
 * Shows the train-plan detail model fetched by TrainPlanDetailPresenter.loadPlanHistory, dropping
 * the reply when the view or the result is absent, and turns request errors into a toast of the
 * error text.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TrainPlanDetalModel;

class TrainPlanDetailCallback implements RxHelper.ResultCallback<TrainPlanDetalModel> {
    final TrainPlanDetailPresenter presenter;

    TrainPlanDetailCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanDetalModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showDetail(result);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null){
            presenter.view.showToast(err);
        }
    }
}
