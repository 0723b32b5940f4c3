/*
 * Handles the reply to WeiJianCoursePresenter.loadCourseList by turning its payload into a list of
 * WeijianCourseBean for the project list view. Errors make no view call.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

class CourseListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianCoursePresenter presenter;
    CourseListCallback(WeiJianCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        Gson gson = ZJApp.getGson();
        Type type = (new CourseListType(this)).getType();
        // The payload is generic Gson map data, so it is serialized and parsed again with
        // CourseListType's List<WeijianCourseBean> type to get typed elements.
        List list = (List)gson.fromJson(gson.toJson(data.getData()), type);
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianProjectListView)view).showProjects(list);
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
