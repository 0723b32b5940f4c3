/*
 * Receives the outcome of the home-banner request for a presenter. In both cases it first hides
 * the loading indicator. On success it toasts the size of the banner list, and on failure it
 * toasts the error message.
 */
package cn.dratarex.zzh.banner;

import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.course.data.RxHelper;

import java.util.ArrayList;

class BannerResultCallback implements RxHelper.ResultCallback<HomeBannerModel> {

    final BannerPresenter presenter;

    BannerResultCallback(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HomeBannerModel model) {
        presenter.view.dismissLoading();
        ArrayList data = model.getData();
        // Only the count is shown. With three banners the toast is the fixed prefix followed by 3,
        // and an empty list gives 0.
        presenter.view.showToast("集合--" + data.size());
    }

    @Override
    public void onError(String msg, int code) {
        presenter.view.dismissLoading();
        presenter.view.showToast(msg);
    }
}
