package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.base.view.BaseMvpView;

import java.util.List;

public interface CertificateListView extends BaseMvpView {
    /**
     * Receives the list of certificate applications to display.
     */
    void getCourseApplyList(List<CertApplyBean> data);
}
