/*
 * View callbacks for certificate info, a certificate list with a reach flag, and two
 * applyCertificate overloads, one also taking a Base64 string.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CertificateView extends BaseView {

    void getCertInfoSuccess(CertApplyBean certApplyBean);

    void applyCertificateSuccess();

    void applyCertificate(String base64, int _id);

    void getCertListSucc(List<CertficateBean> bean, boolean reach);

    void applyCertificate(int _id);

}
