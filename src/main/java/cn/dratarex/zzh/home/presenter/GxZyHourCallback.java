/*
 * Reads four hour values from the train year data requested by StudyPresenter.loadGxZyHours. It
 * passes them to showMapBounds in the order requiredGxHour, requiredZyHour, gxHour, zyHour. On
 * error the view gets showError with an empty message and code 0.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.ClassMarkView;

import com.google.gson.internal.LinkedTreeMap;

class GxZyHourCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPresenter presenter;

    GxZyHourCallback(final StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (this.presenter.view == null) return;
        try {
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            // A missing key or a non-number value makes the unboxing throw, so showMapBounds runs
            // only when all four values are present.
            double requiredGxHour = (Double) data.get("requiredGxHour");
            double requiredZyHour = (Double) data.get("requiredZyHour");
            double gxHour = (Double) data.get("gxHour");
            double zyHour = (Double) data.get("zyHour");
            this.presenter.view.showMapBounds(requiredGxHour, requiredZyHour, gxHour, zyHour);
        } catch (Exception e) {
            // incomplete hour data is ignored
        }

    }

    @Override
    public void onError(String error, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((ClassMarkView) view).showError("", 0);
        }
    }
}
