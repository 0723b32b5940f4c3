/*
 * Handles the year-list reply for MyCourseActivity and passes the parsed years to initTabs, which
 * builds the tabs.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TabListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final MyCourseActivity activity;

    TabListCallback(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final BaseBeanModel beanModel) {
        // Any errcode other than 200, and onError, leave the tabs unbuilt.
        if (beanModel.getMessage().getErrcode() == 200) {
            // Untyped Gson data keeps numbers as Double, so the data is re-serialised and parsed
            // again with the List<Integer> type to get Integer elements.
            final String jsStr = ZJApp.getGson().toJson(beanModel.getData());
            ArrayList<Integer> years = null;
            if (!TextUtils.isEmpty(jsStr)) {
                Type type = (new IntegerListTypeToken(this)).getType();
                // Gson builds an ArrayList for a List type, which makes the cast hold.
                years = (ArrayList<Integer>) ZJApp.getGson().fromJson(jsStr, type);
            }

            // An empty JSON string leaves years null, and initTabs returns early.
            activity.initTabs(years);
        }
    }

    @Override
    public void onError(final String message, final int errorCode) {
    }
}
