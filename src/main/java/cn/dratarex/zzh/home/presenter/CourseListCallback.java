/*
 * Parses the hot items response requested by HomePresenter.loadCourseList into courses for
 * showPublicCourses. The "list" entry of the data map is written back to JSON and parsed again
 * with CourseHomeTypeToken. Errors are dropped.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

class CourseListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    CourseListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String listMap = gson.toJson(((LinkedTreeMap) model.getData()).get("list"));
            // Parsing happens before the view check; when no view is attached, the parsed list is
            // discarded.
            ArrayList courses = (ArrayList) gson.fromJson(listMap, new CourseHomeTypeToken(this).getType());
            if (this.presenter.view != null) {
                ((HomeView) this.presenter.view).showPublicCourses(courses);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
