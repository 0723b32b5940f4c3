/*
 * Handles the year lookup that HomePresenter2.loadYearList requests and passes the list of years
 * plus a default year to showIdList. It uses only a non-null errcode 200 response with an attached
 * view, and ignores errors.
 */
package cn.dratarex.zzh.home.presenter;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.home.view.HomeInfoView;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

class SelectYearCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    SelectYearCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200 && presenter.view != null) {
            LinkedTreeMap dataMap = (LinkedTreeMap) result.getData();
            // Gson stores untyped JSON numbers as Double, hence the double cast and the later
            // (int) truncation; a missing defaultYear fails on unboxing.
            double defaultYear = (double) dataMap.get("defaultYear");
            // Writing the "years" entry back to JSON lets Gson rebuild it as a typed year list.
            String json = ZJApp.getGson().toJson(dataMap.get("years"));
            ArrayList<Integer> years = null;
            // A missing "years" entry serializes to the text "null", not an empty string. It
            // passes this check and parses back to null, so showIdList may receive null years.
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                years = ZJApp.getGson().fromJson(json, type);
            }
            ((HomeInfoView) presenter.view).showIdList(years, (int) defaultYear);
        }
    }

    @Override
    public void onError(String reason, int code) {

    }
}
