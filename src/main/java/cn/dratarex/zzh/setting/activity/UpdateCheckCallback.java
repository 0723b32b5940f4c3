/*
 * Handles the update-check reply on the About Us screen. It parses the data into an UpdateBean and
 * shows the update dialog only when the server's version code is higher than the installed one and
 * canUpdateApp allows it. Otherwise it shows a toast saying the app is already the latest version.
 */
package cn.dratarex.zzh.setting.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.UpdateBean;
import cn.dratarex.zzh.common.util.AppUtil;
import cn.dratarex.course.data.RxHelper;

class UpdateCheckCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    UpdateCheckCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    final AboutUsActivity activity;

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null) {
            UpdateBean updateBean = ZJApp.fromJson2(result.getData(), UpdateBean.class);
            // Example: server 12 against installed 10 with canUpdateApp true shows the dialog; the
            // same numbers with canUpdateApp false, server 10 against installed 10, or a null bean
            // all show the toast. A null result shows nothing.
            if (updateBean != null && updateBean.getVersionCode() > AppUtil.getVersionCode(activity.activity))
                if (updateBean.canUpdateApp())
                    activity.showUpdateDialog(updateBean);
                else
                    activity.showToast("您当前已经是最新版本");
            else
                activity.showToast("您当前已经是最新版本");

        }
    }

    @Override
    public void onError(String msg, int errCode) {

    }
}
