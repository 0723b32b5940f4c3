/*
 * Updates the home view with one class's "studySituation" number, tagged with the class id given
 * to HomePresenter.loadStudySituation. A null model, a missing view, another error code or an
 * error produce no update.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class StudySituationCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final int classId;

    final HomePresenter presenter;

    StudySituationCallback(final HomePresenter presenter, final int classId) {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || this.presenter.view == null) {
            return;
        }
        if (model.getMessage().getErrcode() == 200) {
            // The int cast truncates the Double from Gson, so 75.6 becomes 75.
            double studySituation = (Double) ((LinkedTreeMap) model.getData()).get("studySituation");
            this.presenter.view.updateRange(this.classId, (int) studySituation);
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
