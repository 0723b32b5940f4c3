/*
 * Handles the reply to CertificatePresenter.deleteCertificate. Any delivered result, whatever its
 * content, ends the view's loading state, and a request error is shown through the view's own
 * showToast. Both steps are skipped when the view is null.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

/**
 * 证书申请详情页面 - 删除操作回调
 * 
 * 作用：处理证书删除操作结果
 */
class CertificateActionCallback implements RxHelper.ResultCallback<BaseModel> {
    final CertificatePresenter presenter;
    
    CertificateActionCallback(CertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (null != presenter.view) {
            presenter.view.showLoadingFinished();
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        if (null != presenter.view) {
            presenter.view.showToast(errorMsg);
        }
    }
}
