/*
 * Reads the discount text, image and show flag from the project info map and passes them to the
 * activity.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class ProjectInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianProjectActivity activity;

    ProjectInfoCallback(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        try {
            String textApp = (String) ((LinkedTreeMap) result.getData()).get("textApp");
            String imgApp = (String) ((LinkedTreeMap) result.getData()).get("imgApp");
            // Unboxing a missing or null isShow throws, and the catch then skips setDiscounts, so
            // no discount field is updated.
            boolean show = (Boolean) ((LinkedTreeMap) result.getData()).get("isShow");
            activity.setDiscounts(textApp, imgApp, show);
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public void onError(String error, int status) {
    }
}
