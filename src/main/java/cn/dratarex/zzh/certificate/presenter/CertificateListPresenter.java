package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.view.CertListView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;

/**
 * 证书列表页面 Presenter
 * 
 * 作用：处理证书列表的数据逻辑
 * 
 * 功能：
 * 1. 加载证书列表（分页）
 * 2. 撤销证书
 */
public class CertificateListPresenter extends BasePresenter<CertListView> {

    private final ApiRepository dataSource;

    public CertificateListPresenter(CertListView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    /**
     * 加载证书列表数据
     *
     * @param pageNum  页码
     * @param pageSize 分页大小
     */
    public void loadCertificatePage(int pageNum, int pageSize) {
        dataSource.getCertificates(pageNum, pageSize, new CertificatePageCallback(this));
    }

    /**
     * 撤销证书
     *
     * @param certId 证书ID
     * @param ubind  解绑状态
     * @param code   操作码
     */
    public void revokeCertificate(int certId, int ubind, int code) {
        // certId, ubind and code pass to getCertClass in that order. On success the view shows its
        // empty view.
        dataSource.getCertClass(certId, ubind, code, new CertificateCompleteCallback(this));
    }
}
