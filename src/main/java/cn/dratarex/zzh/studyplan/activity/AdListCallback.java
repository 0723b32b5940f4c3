/*
 * Turns the ad-list response into the activity's ad data. The response's "list" entry is
 * re-serialized with Gson and parsed as a list of AdModel. The result is stored on
 * PlanCourseDetailActivity along with whether it is non-empty. In every case the capture-picture
 * request follows.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;

class AdListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PlanCourseDetailActivity activity;

    AdListCallback(PlanCourseDetailActivity activity) {this.activity = activity;}

    @Override

    public void onResult(BaseBeanModel result) {
        try {
            Gson gson = ZJApp.getGson();
            // The data arrives as a generic LinkedTreeMap, so the list goes back to JSON and is
            // reparsed with a typed token. A bad cast throws into the catch, leaving adList and
            // hasAd as they were.
            String adJson = gson.toJson(((LinkedTreeMap) result.getData()).get("list"));
            Type adListType = new AdListTypeToken(this).getType();
            activity.adList = gson.fromJson(adJson, adListType);
            activity.hasAd = activity.adList != null && activity.adList.size() > 0;
        } catch (Exception e) {

        }
        // This sits after the try, so the next load step runs even when parsing throws.
        activity.presenter.loadCapturePic(activity.cid, activity.planId);
    }

    @Override

    public void onError(String msg, int code) {
        activity.presenter.loadCapturePic(activity.cid, activity.planId);
    }
}
