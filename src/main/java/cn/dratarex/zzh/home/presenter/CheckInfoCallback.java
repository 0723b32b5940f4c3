/*
 * When the response to HomePresenter.loadCheckInfo has error code 200 and a view is attached,
 * converts its data into a CheckInfoBean and hands it to showCheckInfo. Errors are dropped.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.course.data.RxHelper;

class CheckInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    CheckInfoCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200) {
            if (this.presenter.view != null) {
                CheckInfoBean bean = ZJApp.fromJson2(model.getData(), CheckInfoBean.class);
                this.presenter.view.showCheckInfo(bean);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
