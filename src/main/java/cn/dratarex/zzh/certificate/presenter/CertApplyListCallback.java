/*
 * Decodes the reply to CertApplyListPresenter.loadApplyList into a list of CertApplyBean for the
 * list view. A non-200 errcode or a request error shows a toast instead.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 证书申请列表页面 - 申请列表回调
 * 
 * 作用：处理申请列表加载结果
 */
class CertApplyListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertApplyListPresenter presenter;
    
    CertApplyListCallback(CertApplyListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data arrives untyped, so it is turned back into JSON and re-parsed through
            // CertApplyListTypeToken, whose captured List<CertApplyBean> type lets Gson build
            // typed elements.
            String listJson = gson.toJson(result.getData());
            Type type = new CertApplyListTypeToken(this).getType();
            List<CertApplyBean> applyList = gson.fromJson(listJson, type);
            
            // Parsing runs even when the view is gone; only the display is skipped.
            if (null != presenter.view) {
                presenter.view.showApplyList(applyList);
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
