/*
 * Decodes one page of certificate course applications requested by
 * CertCourseApplyPresenter.submitCourseApply and hands the list plus a last-page flag to the view
 * for paging. A non-200 errcode or a request error becomes a toast.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 证书课程申请页面 - 申请查询回调
 * 
 * 作用：处理证书课程申请列表加载结果
 */
class CertCourseApplyCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertCourseApplyPresenter presenter;
    
    CertCourseApplyCallback(CertCourseApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is read as a map; only its "list" entry is re-encoded and parsed into
            // CertCourseApplyBean items through CertCourseApplyTypeToken.
            Object listData = ((LinkedTreeMap) result.getData()).get("list");
            String listJson = gson.toJson(listData);
            // The cast unboxes the value, so the payload must carry isLastPage as a JSON boolean.
            boolean isLastPage = (boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");
            Type type = new CertCourseApplyTypeToken(this).getType();
            List<CertCourseApplyBean> applyList = gson.fromJson(listJson, type);
            
            if (null != presenter.view) {
                presenter.view.showCourseList(applyList, isLastPage);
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
