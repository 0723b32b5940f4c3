/*
 * Receives the generic reply for the help list and turns its data payload into HelpListBean rows
 * for HelpCenterView.showHelpList. onError is empty, so a failed request leaves the view
 * unchanged.
 */
package cn.dratarex.zzh.helpercenter.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.helpercenter.view.HelpCenterView;

import com.google.gson.Gson;

import java.util.ArrayList;

class HelpListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HelpCenterPresenter presenter;

    HelpListCallback(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Skips the work once the presenter's view is gone, or when the reply is null.
        if(presenter.view!=null&&result!=null){
            Gson gson = ZJApp.getGson();
            // The loosely typed data is written back to JSON and parsed again with a
            // List<HelpListBean> token, which produces real bean objects. Gson builds a List as an
            // ArrayList by default, so it can be assigned to an ArrayList here.
            ArrayList<HelpListBean> data =  gson.fromJson(gson.toJson(result.getData()),new HelpListTypeToken(this).getType());
            ((HelpCenterView) presenter.view).showHelpList(data);
        }
    }
    @Override
    public void onError(String message, int code) {}
}
