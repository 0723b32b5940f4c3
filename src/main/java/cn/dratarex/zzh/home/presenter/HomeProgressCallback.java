/*
 * Reads two numbers keyed "1" and "0" from the province info response and passes them to
 * showLocation, with the value for "1" first. Responses with another error code, and all errors,
 * are ignored.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.internal.LinkedTreeMap;

class HomeProgressCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    HomeProgressCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            LinkedTreeMap data = (LinkedTreeMap) model.getData();
            boolean hasOne = data.containsKey("1");
            double zeroValue = 0.0;
            // A missing key falls back to 0.0, so a map holding only {"0": 5.0} gives
            // showLocation(0.0, 5.0).
            double oneValue = hasOne ? (Double) data.get("1") : 0.0;
            if (data.containsKey("0")) {
                zeroValue = (Double) data.get("0");
            }
            BaseView view = this.presenter.view;
            if (view != null) {
                ((HomeView) view).showLocation(oneValue, zeroValue);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
