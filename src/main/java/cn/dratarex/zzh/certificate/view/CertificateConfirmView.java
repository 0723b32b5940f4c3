/*
 * Callback delivering a certificate application's outcome as an int tag and a message.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface CertificateConfirmView extends BaseView {

    /**
     * 申请学习证书
     */
    void applyCertSucc(int tag, String msg);
}
