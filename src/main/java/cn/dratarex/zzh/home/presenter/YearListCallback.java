/*
 * Supplies the study screen with the years to offer and the default year.
 * StudyPresenter.loadYearList starts the request. On a 200 response the callback reads
 * "defaultYear" as an int and "years" as a list of integers, then calls showSelectedIds once with
 * both. Null results, other codes and errors do nothing.
 */
package cn.dratarex.zzh.home.presenter;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.ClassMarkView;

import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class YearListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPresenter presenter;

    YearListCallback(final StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (this.presenter.view != null && result != null) {
            if (result.getMessage().getErrcode() == 200) {
                LinkedTreeMap map = (LinkedTreeMap) result.getData();
                // The JSON number arrives as Double and is truncated to int for the view.
                double defaultYear = (Double) map.get("defaultYear");
                // If "years" is absent, toJson(null) yields the text "null". The guard below skips
                // that case by checking the map value itself.
                String selectedYears = ZJApp.getGson().toJson(map.get("years"));
                List<Integer> selectedIds = new ArrayList<>();
                // selectedIds stays an empty list unless a "years" value is present and its
                // serialized form is non-empty. The token then turns its numbers into Integers.
                if (map.get("years") != null && !TextUtils.isEmpty(selectedYears)) {
                    Type idType = new CourseIdListTypeToken(this).getType();
                    selectedIds = (List<Integer>) ZJApp.getGson().fromJson(selectedYears, idType);
                }
                ((ClassMarkView) this.presenter.view).showSelectedIds(selectedIds, (int) defaultYear);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
