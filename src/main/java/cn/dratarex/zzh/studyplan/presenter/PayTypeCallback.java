/*
 * Reads the pay type for TrainPlanDetailPresenter.loadPayType from the reply's data map and shows
 * it through showTotal when errcode is 200; any other errcode shows the server's errinfo instead.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class PayTypeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TrainPlanDetailPresenter presenter;

    PayTypeCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            if (result.message.getErrcode() == 200) {
                LinkedTreeMap data = (LinkedTreeMap) result.getData();

                // Gson parses the JSON number into a Double, so it is cast to double and then
                // truncated to int; for example, 2.0 becomes 2.
                double t=(double)data.get("payType");

                int type=(int)t;

                presenter.view.showTotal(type);
            } else {
                presenter.view.showToast(result.message.getErrinfo());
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
