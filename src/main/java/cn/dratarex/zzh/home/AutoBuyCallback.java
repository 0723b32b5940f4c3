/*
 * Forwards a two-outcome callback to the study presenter: on success it asks the presenter to
 * auto-buy courses with the parameter captured at construction.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.zzh.bean.AutoBuyCourseParam;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.home.presenter.StudyPresenter;

class AutoBuyCallback implements DualCallback {

    final AIAutoBuyCourseActivity activity;
    final AutoBuyCourseParam param;

    AutoBuyCallback(final AIAutoBuyCourseActivity activity, final AutoBuyCourseParam param) {
        this.activity = activity;
        this.param = param;
    }

    @Override
    public void onSuccess() {
        ((StudyPresenter) activity.presenter).autoBuyCourses(activity.activity, param);
    }

    /**
     * Failure is deliberately ignored, so no purchase request is made.
     */
    @Override
    public void onFailure() {

    }
}
