/*
 * Handles the paged course list that CoursePresenter.loadCourses requests. On errcode 200 it
 * writes the "list" entry of the loosely parsed data map back to JSON and reads it again with
 * CourseListTypeToken2. The result is a typed ArrayList of CourseBean for the view's showCourses;
 * other codes and errors show nothing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.home.view.CourseListView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseListCallback2 implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    CourseListCallback2(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Gson parses untyped data into LinkedTreeMap and nested maps, so this round trip is
            // what turns each entry into a CourseBean.
            String json = gson.toJson(((LinkedTreeMap) result.getData()).get("list"));
            Type type = new CourseListTypeToken2(this).getType();
            ArrayList<CourseBean> list = gson.fromJson(json, type);
            if (presenter.view != null) {
                ((CourseListView) presenter.view).showCourses(list);
            }
        }
    }

    @Override
    public void onError(String reason, int code) {
    }
}
