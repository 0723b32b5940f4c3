/*
 * Converts a generic response into a list of live entries and hands it to the details fragment.
 * The mode given at construction picks the target: 0 fills the related courses and 1 fills the
 * course list. Any other mode, or an errcode other than 200, drops the result.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class LiveListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveDetailsFragment fragment;

    final int mode;

    LiveListCallback(LiveDetailsFragment liveDetailsFragment, int mode) {
        fragment = liveDetailsFragment;
        this.mode = mode;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            TypeToken<List<LiveListModel>> typeToken = new LiveListTypeToken(this);
            Type type = typeToken.getType();
            // The data arrives untyped, so it is serialized back to JSON and parsed again with the
            // token's list type, which yields LiveListModel objects instead of maps.
            ArrayList<LiveListModel> modelList = ZJApp.getGson().fromJson(
                    ZJApp.getGson().toJson(baseBeanModel.getData()), type);
            if (mode == 0) {
                fragment.showRelatedCourses(modelList);
            } else if (1 == mode) {
                fragment.showCourses(modelList);
            }
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
    }
}
