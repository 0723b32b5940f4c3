/*
 * Parses the pay info response requested by HomePresenter.loadIndustries into IndustryBean items
 * for showIndustries. The whole data object is written back to JSON and read with
 * IndustryTypeToken, so it has to be a JSON array. Only error code 200 leads to a view call, and
 * errors are ignored.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.Gson;

import java.util.ArrayList;

class IndustryCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    IndustryCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String listMap = gson.toJson(model.getData());
            ArrayList industries = (ArrayList) gson.fromJson(listMap, new IndustryTypeToken(this).getType());
            // Parsing precedes the view check; when no view is attached, the list is discarded.
            BaseView view = this.presenter.view;
            if (view != null) {
                ((HomeView) view).showIndustries(industries);
            }
        }

    }

    @Override
    public void onError(String error, int code) {
    }
}
