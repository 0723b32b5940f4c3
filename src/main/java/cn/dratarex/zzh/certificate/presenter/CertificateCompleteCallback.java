/*
 * Handles the reply to CertificateListPresenter.revokeCertificate. Errcode 200 makes the list view
 * show its empty state when the view still exists. A non-200 errcode or a request error shows a
 * toast, which does not depend on the view being present.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

/**
 * 证书列表页面 - 证书撤销回调
 * 
 * 作用：处理证书撤销结果
 */
class CertificateCompleteCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertificateListPresenter presenter;
    
    CertificateCompleteCallback(CertificateListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            if (null != presenter.view) {
                presenter.view.showEmptyView();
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
