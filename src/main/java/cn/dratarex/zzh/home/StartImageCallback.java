/*
 * Keeps the cached start image in step with the server. A new URL is stored in AccountPrefs and
 * downloaded as START.jpg into StorageHelper's directory, and an empty URL clears the stored
 * value. Non-200 codes and request errors leave everything unchanged.
 */
package cn.dratarex.zzh.home;

import android.text.TextUtils;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.storage.StorageHelper;

class StartImageCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final SplashActivity activity;

    StartImageCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        if (beanModel.getMessage().getErrcode() == 200) {
            final String startUrl = (String) beanModel.getData();
            // An empty or null URL clears the stored value, and no download is made.
            if (TextUtils.isEmpty(startUrl)) {
                AccountPrefs.setHeadImage("");
                return;
            }
            // Downloads only when the URL differs from the stored one, so an unchanged image is
            // not fetched again.
            if (!startUrl.equals(AccountPrefs.getHeadImage())) {
                AccountPrefs.setHeadImage(startUrl);
                final String downloadFileDir = StorageHelper.getDir(activity);
                ApiRepository.getInstance().downloadFile(startUrl, downloadFileDir, "START.jpg");
            }
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {

    }
}
