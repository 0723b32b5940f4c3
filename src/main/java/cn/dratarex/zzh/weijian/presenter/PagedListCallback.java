/*
 * Unpacks one page from the reply to CoursePagePresenter.loadPagedCourses and passes its items and
 * last-page flag to the subject view. Errors make no view call.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.List;

class PagedListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePagePresenter presenter;
    PagedListCallback(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        Gson gson = ZJApp.getGson();
        // The payload is a Gson map holding list and isLastPage. The list entry is re-serialized
        // so WeiJianListType can parse it into WeiJianListBean items.
        String listJson = gson.toJson(((LinkedTreeMap)response.getData()).get("list"));
        // isLastPage must be a JSON boolean; if the key is absent, unboxing null throws.
        boolean isLastPage = (Boolean)((LinkedTreeMap)response.getData()).get("isLastPage");
        Type type = ((new WeiJianListType(this))).getType();
        List list = (List)gson.fromJson(listJson, type);
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianSubjectView)view).showProjects(list, isLastPage);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
