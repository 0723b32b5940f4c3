/*
 * Shows a HomeNoticeDialog when the response data is Boolean true, and marks the account as not a
 * weijian user when the request fails.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.HomeNoticeDialog;

class HomeNoticeCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final HomeActivity activity;

    HomeNoticeCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        Object weijian = beanModel.getData();
        // Casts and unboxes the data, so the response must carry a Boolean.
        if ((Boolean) weijian) {
            new HomeNoticeDialog(activity.activity, null).showDialog();
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        AccountPrefs.setWeijianUser(false);
    }
}
