/*
 * Starts loading the certificate application list. loadApplyList asks the shared ApiRepository
 * instance through getCourseTypes and leaves decoding and display to CertApplyListCallback, which
 * reads this presenter's view.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.view.CertApplyListView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;

/**
 * 证书申请列表页面 Presenter
 * 
 * 作用：加载申请列表数据
 */
public class CertApplyListPresenter extends BasePresenter<CertApplyListView> {

    private final ApiRepository dataSource;

    public CertApplyListPresenter(CertApplyListView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    /**
     * 加载申请列表数据
     */
    public void loadApplyList() {
        dataSource.getCourseTypes(new CertApplyListCallback(this));
    }
}
