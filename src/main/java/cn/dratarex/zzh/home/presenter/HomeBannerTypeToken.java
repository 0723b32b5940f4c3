/*
 * Gives Gson the full generic type List<HomeBannerModel.HomeBanner>, which a plain class literal
 * would lose to erasure. HomeBannerCallback uses it.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.model.response.HomeBannerModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeBannerTypeToken extends TypeToken<List<HomeBannerModel.HomeBanner>> {
    final HomeBannerCallback callback;

    HomeBannerTypeToken(final HomeBannerCallback callback) {
        this.callback = callback;
    }
}
