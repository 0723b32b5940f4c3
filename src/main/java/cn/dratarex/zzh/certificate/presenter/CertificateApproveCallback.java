/*
 * Handles the reply to CertificatePresenter.approveCertificate and skips all UI work when the view
 * is null.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

/**
 * 证书申请详情页面 - 审核操作回调
 * 
 * 作用：处理证书审核操作结果
 */
class CertificateApproveCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertificatePresenter presenter;
    
    CertificateApproveCallback(CertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Errcode 200 leads to status message 3. Any other errcode goes to showUploadResult with
        // the server's errinfo and errcode, the same method onError uses, so the view handles both
        // kinds of failure in one place.
        if (null != presenter.view && result.getMessage().getErrcode() == 200) {
            presenter.view.showStatusMessage(3);
        } else if (null != presenter.view) {
            presenter.view.showUploadResult(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        if (null != presenter.view) {
            presenter.view.showUploadResult(errorMsg, errorCode);
        }
    }
}
