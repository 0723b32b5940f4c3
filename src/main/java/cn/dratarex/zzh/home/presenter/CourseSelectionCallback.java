/*
 * Turns the first-page response from HomePresenter.loadCourseSelection into a live list for
 * showLiveList. It acts only on a non-null model with error code 200 while a view is attached.
 * Errors are ignored.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanListModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseSelectionCallback implements RxHelper.ResultCallback<BaseBeanListModel> {
    final HomePresenter presenter;

    CourseSelectionCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanListModel model) {
        if (model != null && this.presenter.view != null) {
            if (model.getMessage().getErrcode() == 200) {
                Type listType = new LiveListTypeToken(this).getType();
                // The list from getList is written back to JSON and read with LiveListTypeToken's
                // type, which turns its generic maps into typed elements.
                ArrayList lives = (ArrayList) ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData().getList()), listType);
                ((HomeView) this.presenter.view).showLiveList(lives);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
