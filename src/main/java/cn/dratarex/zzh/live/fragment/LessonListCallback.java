/*
 * Receives the class summary and hands the lesson list to showLessons; a non-200 errcode or an
 * error leaves the fragment's empty layout in place.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LessonListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveCatalogueFragment fragment;

    LessonListCallback(LiveCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Type type = new LessonListTypeToken(this).getType();
            // Serializes the untyped data back to JSON and parses it again with the generic type,
            // turning it into LiveLessonBean elements.
            ArrayList lessons = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanModel.getData()), type);
            fragment.showLessons(lessons);
        }
    }

    @Override
    public void onError(String errMsg, int errCode) {
    }
}
