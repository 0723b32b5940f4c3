/*
 * Sets whether the train-plan detail view is editable from the wasBuy flag in the reply to
 * TrainPlanDetailPresenter.checkBuyState, which uses the same getCourseClass repository call as
 * StudyPlanPresenter.checkPurchased.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class PurchaseStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TrainPlanDetailPresenter presenter;

    PurchaseStatusCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            LinkedTreeMap data = (LinkedTreeMap) result.getData();

            // Unboxing the map value requires wasBuy to be a JSON boolean; true makes the view
            // editable.
            boolean wasBuy=(boolean)data.get("wasBuy");

            presenter.view.setEditable(wasBuy);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
