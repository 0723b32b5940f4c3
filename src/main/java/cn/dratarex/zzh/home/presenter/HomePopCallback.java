/*
 * Converts the response requested by HomePresenter.loadHomePop into a HomePopModel and passes it
 * to showPopup. It acts only on a non-null model with error code 200 while a view is attached.
 * Errors are dropped without any call to the view.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.HomePopModel;
import cn.dratarex.course.data.RxHelper;

class HomePopCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    HomePopCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200) {
            if (this.presenter.view != null) {
                HomePopModel popModel = ZJApp.fromJson2(model.getData(), HomePopModel.class);
                this.presenter.view.showPopup(popModel);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
