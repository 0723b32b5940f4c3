/*
 * Pulls the message text out of the Gson-parsed data map returned for
 * StudyPlanPresenter.queryPayStatus and shows it as a hint on the detail view; request errors
 * become a toast.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class PlanMessageCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PlanMessageCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null&&result!=null&&result.getData()!=null) {
            try {
                // The casts sit inside the try because the data may not be a map or the message
                // may not be a string; a missing key passes null to showHint.
                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                String msg=(String)data.get("message");
                presenter.view.showHint(msg);
            }catch (Exception e){
                // a malformed payload is ignored
            }

        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
