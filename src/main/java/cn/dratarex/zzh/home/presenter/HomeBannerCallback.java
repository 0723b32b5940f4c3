/*
 * Parses the config response from HomePresenter.loadBanners into banners for showBanners. The
 * whole data object is written back to JSON and parsed against HomeBannerTypeToken. Non-200
 * responses and errors change nothing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.Gson;

import java.util.ArrayList;

class HomeBannerCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    HomeBannerCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (this.presenter.view != null) {
            if (model.getMessage().getErrcode() == 200) {
                Gson gson = ZJApp.getGson();
                // No "list" key is looked up here, so Gson can build the List only if the data
                // itself is a JSON array.
                String bannerJson = gson.toJson(model.getData());
                ArrayList banners = (ArrayList) gson.fromJson(bannerJson, new HomeBannerTypeToken(this).getType());
                ((HomeView) this.presenter.view).showBanners(banners);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
