/*
 * Turns the purchase-status reply for StudyPlanPresenter.checkPurchased into a boolean flag on the
 * detail view, reading the wasBuy entry from the Gson-parsed data map.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class CourseBuyStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    CourseBuyStatusCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            // The cast unboxes the map value, so wasBuy must be present as a JSON boolean.
            boolean flag=(boolean)data.get("wasBuy");
            presenter.view.showFlag(flag);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
