/*
 * Handles the reply to CourseAuditionPresenter.loadAuditionCourses by reading the untyped payload
 * as a list of WeijianCourseBean for the audition view. Errors are not passed on.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianAuditionView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

class AuditionListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CourseAuditionPresenter presenter;
    AuditionListCallback(CourseAuditionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        Gson gson = ZJApp.getGson();
        Type type = (new CourseListTypeReply(this)).getType();
        // data.getData() holds Gson's generic maps, so it is written back to JSON and parsed again
        // with the list type to get typed beans.
        List list = (List)gson.fromJson(gson.toJson(data.getData()), type);
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianAuditionView)view).showCourses(list);
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
