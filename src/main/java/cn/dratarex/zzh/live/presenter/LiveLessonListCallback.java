/*
 * Turns a successful class summary response into a lesson list for the detail view; non-200 codes,
 * a missing view and transport errors are all ignored.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveLessonListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LivePresenter mPresenter;

    LiveLessonListCallback(final LivePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResult(final BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200 && this.mPresenter.view != null) {
            // The data is serialised back to JSON and parsed with the List<LiveLessonBean> token
            // type, so its items become typed beans. The cast relies on Gson building an ArrayList
            // for a List.
            final Type type = new LiveLessonListToken(this).getType();
            this.mPresenter.view.showLessons((ArrayList)ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanModel.getData()), type));
        }
    }

    @Override
    public void onError(final String message, final int code) {
    }
}
