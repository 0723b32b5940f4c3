/*
 * Unpacks one page from the reply to CoursePagePresenter.loadPagedWeiJianList the same way as
 * PagedListCallback. It sends the WeiJianListBean items and the isLastPage flag to the subject
 * view.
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

class PagedListCallbackAlt implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePagePresenter presenter;
    PagedListCallbackAlt(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        Gson gson = ZJApp.getGson();
        // Only the list entry is turned back into JSON, and WeiJianListTypeAlt then gives Gson the
        // List<WeiJianListBean> target type.
        String listJson = gson.toJson(((LinkedTreeMap)response.getData()).get("list"));
        // A missing isLastPage unboxes null and throws before the view is reached.
        boolean isLastPage = (Boolean)((LinkedTreeMap)response.getData()).get("isLastPage");
        Type type = (new WeiJianListTypeAlt(this)).getType();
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
