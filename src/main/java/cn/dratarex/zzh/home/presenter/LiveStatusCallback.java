/*
 * Takes two numbers, "liveStatus" and "homeLiveStatus", from the area setting response and passes
 * them to updateCount in that order. Only a non-null model with code 200 and an attached view
 * triggers the call; errors are ignored.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class LiveStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    LiveStatusCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel record) {
        if (record != null && record.getMessage().getErrcode() == 200) {
            if (this.presenter.view != null) {
                // Gson keeps these numbers in the map as Double, so each one is unboxed and cast
                // to int; 2.0 becomes 2.
                double liveUpdateStatus = (Double) ((LinkedTreeMap) record.getData()).get("liveStatus");
                double homeLiveStatus = (Double) ((LinkedTreeMap) record.getData()).get("homeLiveStatus");
                this.presenter.view.updateCount((int) liveUpdateStatus, (int) homeLiveStatus);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
