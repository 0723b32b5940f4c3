/*
 * Handles the reply to CertificatePresenter.loadApplyDetail. On success the data is re-encoded to
 * JSON and parsed into one CertApplyBean for the detail view. Any other errcode, or a request
 * error, is shown as a toast instead.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

/**
 * 证书申请详情页面 - 申请详情回调
 * 
 * 作用：处理申请详情数据加载结果
 */
class CertApplyDetailCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertificatePresenter presenter;
    
    CertApplyDetailCallback(CertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Returns before any parsing or toasting when the view is gone, so a reply that arrives
        // late does nothing.
        if (null == presenter.view) {
            return;
        }
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(result.getData());
            CertApplyBean applyDetail = gson.fromJson(json, CertApplyBean.class);
            presenter.view.showApplyDetail(applyDetail);
        } else {
            ToastUtil.postTextToast(result.getMessage().getErrinfo());
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        if (null != presenter.view) {
            ToastUtil.postTextToast(errorMsg);
        }
    }
}
