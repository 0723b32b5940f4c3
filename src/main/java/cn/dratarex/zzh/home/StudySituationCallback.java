/*
 * Reads studySituation from the mark-info response and stores the inverse flag in
 * HomeActivity.hasStudySituation. Non-200 responses and errors leave the field unchanged.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class StudySituationCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final HomeActivity activity;

    StudySituationCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        if (beanModel.message.getErrcode() == 200) {
            // Gson parses generic JSON objects into LinkedTreeMap with numbers as Double, hence
            // the map type.
            LinkedTreeMap<String, Double> studySituation = (LinkedTreeMap<String, Double>) beanModel.getData();
            Double isStudy = studySituation.get("studySituation");
            // Unboxes and compares numerically. A value of 1.0 gives false, and any other number
            // gives true.
            if (isStudy == 1) {
                activity.hasStudySituation = false;
            } else {
                activity.hasStudySituation = true;
            }
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {

    }
}
