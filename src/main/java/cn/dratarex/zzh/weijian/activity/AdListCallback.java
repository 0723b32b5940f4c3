/*
 * Handles the ad-list response. The "list" entry is taken from the response's map data and turned
 * back into JSON. Gson then parses it as List<AdModel> through AdBeanTypeToken and stores it on
 * the course detail activity. Any exception is dropped silently.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;

class AdListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianProjectCourseDetailActivity activity;

    AdListCallback(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        try {
            final Gson gson = ZJApp.getGson();
            // The data must be a LinkedTreeMap, which is Gson's default for untyped objects; any
            // other type makes the cast throw into the catch below.
            final Object list = ((LinkedTreeMap) data.getData()).get("list");
            final String json = gson.toJson(list);
            final Type type = new AdBeanTypeToken(this).getType();
            activity.adList = gson.fromJson(json, type);
            // adAvailable is true only for a non-empty list. If parsing throws, both fields keep their
            // previous values.
            activity.adAvailable = (activity.adList != null && activity.adList.size() > 0);
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @Override
    public void onError(String error, int status) {
    }
}
