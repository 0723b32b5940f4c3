/*
 * Handles the industry-list reply: on errcode 200 it turns the untyped data into a list of
 * IndustryBean and hands it to the view's showIndustries; other codes and errors are dropped.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.teacher.view.IndustryView;

import com.google.gson.Gson;

import java.util.ArrayList;

class IndustryListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TeacherListPresenter presenter;

    IndustryListCallback(TeacherListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is written back to JSON and parsed again with IndustryTypeToken, which
            // carries the generic List<IndustryBean> type that Gson needs.
            String json = gson.toJson(model.getData());
            ArrayList<IndustryBean> beans = gson.fromJson(json, new IndustryTypeToken(this).getType());
            if (presenter.view != null) {
                ((IndustryView) presenter.view).showIndustries(beans);
            }
        }
    }
    @Override
    public void onError(String msg, int code) {
    }
}
