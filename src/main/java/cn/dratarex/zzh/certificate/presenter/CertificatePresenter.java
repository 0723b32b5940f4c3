package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.view.CertApplyDetailView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;

/**
 * 证书申请详情页面 Presenter
 * 
 * 作用：处理证书申请详情页面的数据逻辑
 * 
 * 功能：
 * 1. 加载证书列表
 * 2. 处理证书状态更新
 * 3. 管理删除证书操作
 * 4. 加载申请详情
 */
public class CertificatePresenter extends BasePresenter<CertApplyDetailView> {

    private final ApiRepository dataSource;

    public CertificatePresenter(CertApplyDetailView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    /**
     * 加载证书列表
     *
     * @param pageNum  页码
     * @param pageSize 分页大小
     */
    public void loadCertificates(int pageNum, int pageSize) {
        // This uses the same request as CertificateListPresenter, but results go to showCertList.
        dataSource.getCertificates(pageNum, pageSize, new CertificateListCallback(this));
    }

    /**
     * 更新证书状态
     *
     * @param code   证书ID
     * @param status 状态码
     * @param reason 原因
     */
    public void updateCertificateStatus(int code, int status, String reason) {
        // code is sent as a string. status is not part of the request; it is only handed back to
        // the view on success.
        dataSource.updateReason(String.valueOf(code), reason, new CertificateStatusCallback(this, status));
    }

    /**
     * 删除证书
     *
     * @param certId 证书ID
     * @param reason 删除原因
     */
    public void deleteCertificate(int certId, String reason) {
        // Deletion uses cancelOrder. On success only the loading state ends.
        dataSource.cancelOrder(certId, reason, new CertificateActionCallback(this));
    }

    /**
     * 审核证书
     *
     * @param certId 证书ID
     * @param action 操作码
     * @param reason 原因
     */
    public void approveCertificate(int certId, int action, String reason) {
        // action goes to the server, but a 200 reply always shows status 3.
        dataSource.appendCertClass(certId, action, reason, new CertificateApproveCallback(this));
    }

    /**
     * 加载申请详情
     *
     * @param code 申请代码
     */
    public void loadApplyDetail(int code) {
        // The reply is parsed as one CertApplyBean and handed to showApplyDetail.
        dataSource.getCertDetail(code, new CertApplyDetailCallback(this));
    }
}
