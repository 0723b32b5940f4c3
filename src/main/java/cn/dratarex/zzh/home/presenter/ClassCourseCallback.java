/*
 * Delivers one class's course list to the home view. HomePresenter.loadClassCourses creates this
 * callback with the class id, and onResult passes that id back with the parsed list, so the view
 * knows which class the courses belong to. Only error code 200 reaches the view, and errors are
 * ignored.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

class ClassCourseCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final int classId;

    final HomePresenter presenter;

    ClassCourseCallback(final HomePresenter presenter, final int classId) {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || this.presenter.view == null) {
            return;
        }
        if (model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Gson leaves nested JSON as LinkedTreeMap. The "list" entry is therefore written back
            // to text and parsed again against CourseListTypeToken to get CourseBean elements.
            String listMap = gson.toJson(((LinkedTreeMap) model.getData()).get("list"));
            ArrayList courses = (ArrayList) gson.fromJson(listMap, new CourseListTypeToken(this).getType());
            ((HomeView) this.presenter.view).showCourseList(this.classId, courses);
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
