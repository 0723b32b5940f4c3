/*
 * Forwards one searched help-center page to the presenter's view as a HelperCenterListModel.
 * onError is empty, so the view gets no call when this request fails.
 */
package cn.dratarex.zzh.helpercenter.presenter;

import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.helpercenter.view.HelpCenterView;

class HelperCenterListCallback implements RxHelper.ResultCallback<HelperCenterListModel> {
    final HelpCenterPresenter presenter;

    HelperCenterListCallback(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HelperCenterListModel model) {
        // Drops the result when the view is gone or the model is null.
        if (presenter.view != null && model != null) {
            ((HelpCenterView) presenter.view).showHelperCenterList(model);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
