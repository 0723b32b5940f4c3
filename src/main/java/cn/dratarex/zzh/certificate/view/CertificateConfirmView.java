package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * Receives the result of a certificate application as a tag and message.
 */
public interface CertificateConfirmView extends BaseMvpView {

    /**
     * 申请学习证书
     */
    void applyCertSucc(int tag, String msg);
}
