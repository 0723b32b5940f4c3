/*
 * Handles the progress response. The data is serialized back to JSON, parsed as
 * List<WeiJianProgressBean> through ProgressBeanTypeToken, and handed to the progress adapter on
 * the UI thread. Parsing failures and request errors are ignored.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianProgressBean;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

class ProgressLoadCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianProgressActivity activity;

    ProgressLoadCallback(WeiJianProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        try {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(result.getData());
            Type type = new ProgressBeanTypeToken(this).getType();
            List<WeiJianProgressBean> progressList = gson.fromJson(json, type);
            // Parsing happens first; the result is discarded if the activity is null or already
            // destroyed.
            if (activity.activity == null || activity.activity.isDestroyed()) {
                return;
            }

            activity.runOnUiThread(() -> {
                // The null checks repeat inside the runnable because it runs later on the UI
                // thread, after the earlier check.
                if (activity.activity != null && activity.adapter != null) {
                    activity.adapter.setNewData(progressList);
                }
            });
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public void onError(String error, int status) {
    }
}
