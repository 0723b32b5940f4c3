/*
 * Turns the reply to CertCourseApplyPresenter.loadCourseTitles into a title line and a years list
 * for showSelectedCourses. A non-200 errcode or a request error is shown as a toast instead.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/**
 * 证书课程申请页面 - 标题和年份回调
 * 
 * 作用：处理证书配置信息加载结果
 */
class TitleYearsCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertCourseApplyPresenter presenter;
    
    TitleYearsCallback(CertCourseApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            String ftitle = (String) ((LinkedTreeMap) result.getData()).get("ftitleName");
            String stitle = (String) ((LinkedTreeMap) result.getData()).get("stitleName");
            String ttitle = (String) ((LinkedTreeMap) result.getData()).get("ttitleName");
            // Joins the three title names with hyphens, so "A", "B" and "C" give "A-B-C"; a name
            // absent from the map appears as "null" in the text.
            String titleText = ftitle + "-" + stitle + "-" + ttitle;
            
            Gson gson = ZJApp.getGson();
            // The map's raw "years" value is re-encoded and parsed through IntegerListTypeToken,
            // so the view receives Integer elements rather than the untyped numbers the map holds.
            ArrayList<Integer> years = gson.fromJson(
                gson.toJson(((LinkedTreeMap) result.getData()).get("years")),
                new IntegerListTypeToken(this).getType()
            );
            
            if (null != presenter.view) {
                presenter.view.showSelectedCourses(titleText, years);
            }
        } else {
            ToastUtil.postTextToast(result.getMessage().getErrinfo());
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        ToastUtil.postTextToast(errorMsg);
    }
}
