/*
 * Passes the registration configuration to the view when it is attached; errors produce no change
 * on the view.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.RegistConfigModel;
import cn.dratarex.course.data.RxHelper;

class RegistConfigCallback implements RxHelper.ResultCallback<RegistConfigModel> {
    final RegisterPresenter presenter;

    RegistConfigCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(RegistConfigModel data) {
        // When the view is null, the configuration is simply discarded.
        if (presenter.view != null) {
            presenter.view.showRegistConfig(data);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
        }
    }
}
