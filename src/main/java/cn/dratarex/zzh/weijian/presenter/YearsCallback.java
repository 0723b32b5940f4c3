/*
 * Extracts the years array from the reply to CoursePagePresenter.loadYears and gives it to the
 * subject view as integers. Non-200 replies and failed requests make no view call.
 */
package cn.dratarex.zzh.weijian.presenter;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;

class YearsCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePagePresenter presenter;
    YearsCallback(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (data.getMessage().getErrcode() == 200) {
            Object years = ((LinkedTreeMap)data.getData()).get("years");
            // A missing years key serializes to "null", which is not empty. Parsing it returns
            // null, so setYears can receive null.
            String yearsJson = ZJApp.getGson().toJson(years);
            ArrayList list = null;
            if (!TextUtils.isEmpty(yearsJson)) {
                Type type = (new IntegerListType(this)).getType();
                // The cast relies on Gson building an ArrayList by default for a List target type.
                list = (ArrayList)ZJApp.getGson().fromJson(yearsJson, type);
            }

            BaseView view = this.presenter.view;
            if (view != null) {
                ((WeijianSubjectView)view).setYears(list);
            }
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
