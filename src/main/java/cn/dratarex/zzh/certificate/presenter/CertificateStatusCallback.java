/*
 * Handles the reply to CertificatePresenter.updateCertificateStatus and does nothing on either
 * path once the view is null.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

/**
 * 证书申请详情页面 - 状态更新回调
 * 
 * 作用：处理状态更新结果
 */
class CertificateStatusCallback implements RxHelper.ResultCallback<BaseModel> {
    final CertificatePresenter presenter;
    /**
     * Holds the status argument given to updateCertificateStatus. Any delivered result passes it
     * unchanged to showStatusMessage, without reading the result.
     */
    final int code;
    
    CertificateStatusCallback(CertificatePresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onResult(BaseModel result) {
        if (null != presenter.view) {
            presenter.view.showStatusMessage(code);
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        if (null != presenter.view) {
            presenter.view.showUploadResult(errorMsg, errorCode);
        }
    }
}
