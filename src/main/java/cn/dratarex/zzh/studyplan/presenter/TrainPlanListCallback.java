/*
 * Passes the train-plan page requested by AddPlanPresenter.updatePlanSchedule to showPlans
 * whenever the view exists, even when the model is null, and does nothing on error.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TrainPlanModel;

class TrainPlanListCallback implements RxHelper.ResultCallback<TrainPlanModel> {
    final AddPlanPresenter presenter;

    TrainPlanListCallback(AddPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanModel result) {
        if (presenter.view != null) {
            presenter.view.showPlans(result);
        }
    }

    @Override
    public void onError(String err, int code) {

    }
}
