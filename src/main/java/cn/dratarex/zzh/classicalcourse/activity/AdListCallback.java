/*
 * Reads the ad list out of a response whose data is a Gson LinkedTreeMap. The "list" entry is
 * written back to JSON and parsed again as List<AdModel> through AdListTypeToken, and the result
 * is stored on the activity together with hasAd.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;

// Advertisement list request callback, parsing and caching the ad data after retrieval.
class AdListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final GoodCourseDetailsActivity activity;

    AdListCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        try {
            Gson gson = ZJApp.getGson();
            // Going through JSON again turns the untyped map entries into typed AdModel objects.
            String json = gson.toJson((((LinkedTreeMap) model.getData()).get("list")));
            Type type = new AdListTypeToken(this).getType();
            activity.adList = gson.fromJson(json, type);
            // hasAd is true only for a non-null, non-empty list, and
            // GoodCourseDetailsPlayerListener checks it before it plays an ad.
            activity.hasAd = activity.adList != null && activity.adList.size() > 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(String msg, int code) {}
}
