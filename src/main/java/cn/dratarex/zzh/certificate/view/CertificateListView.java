/*
 * View callback that receives the certificate application list as CertApplyBean items.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CertificateListView extends BaseView {
    void getCourseApplyList(List<CertApplyBean> data);
}
