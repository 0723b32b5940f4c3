/*
 * Callbacks a certificate-application detail screen implements. They deliver the application
 * detail, an upload result with image URL and status, a certificate list with a canBuy flag, a
 * loading-finished signal and a status code.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CertApplyDetailView extends BaseView{

    void showApplyDetail(CertApplyBean applyBean);

    void showUploadResult(String imgUrl, int applyStatus);

    void showCertList(List<CertficateBean> certList, boolean canBuy);

    void showLoadingFinished();

    void showStatusMessage(int statusCode);
}
