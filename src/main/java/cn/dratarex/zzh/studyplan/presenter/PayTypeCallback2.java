/*
 * Reads the payType field from an untyped response and shows it as a status on
 * StudyPlanPresenter's view, and toasts the message on error.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class PayTypeCallback2 implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PayTypeCallback2(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null)
            return;
        LinkedTreeMap info = (LinkedTreeMap) result.getData();
        // Gson decodes JSON numbers in untyped maps as Double, hence the double cast: a payType of
        // 2 arrives as 2.0 and is shown as 2.
        double payType = (double) info.get("payType");
        presenter.view.showStatus((int) payType);
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
