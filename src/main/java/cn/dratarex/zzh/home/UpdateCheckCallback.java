/*
 * Handles the update-check reply for HomeActivity. It parses the data payload into an UpdateBean
 * and launches the update flow when the server version is newer than the installed one, differs
 * from the version saved in AccountPrefs, and canUpdateApp allows it. It also greys the home
 * screen when isGray is 1, and it ignores errors.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.UpdateBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.AppUtil;
import cn.dratarex.course.data.RxHelper;

class UpdateCheckCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomeActivity activity;
    UpdateCheckCallback(HomeActivity homeActivity) {
        this.activity=homeActivity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if(model!=null){
            UpdateBean bean=ZJApp.fromJson2(model.getData(),UpdateBean.class);
            // Both branches check for a null bean. A version equal to the saved update version is
            // not offered again.
            if(bean!=null&&bean.getVersionCode()>AppUtil.getVersionCode(activity.activity)){
                if(AccountPrefs.getUpdateVersion() != bean.getVersionCode()){
                    if(bean.canUpdateApp()){
                        HomeActivity.launchUpdate(activity, bean);
                    }
                }
            }
            if(bean!=null&&bean.getIsGray()==1){
                // The shared flag is set before applyGrayscale runs on the home screen.
                ZJApp.isInitialized=true;
                activity.applyGrayscale();
            }
        }
    }

    @Override
    public void onError(String message, int code) { }
}
