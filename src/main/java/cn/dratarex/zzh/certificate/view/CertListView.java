/*
 * Screen callbacks for certificates: either an empty state, or a list together with an isApply
 * flag.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CertListView extends BaseView {

    void showEmptyView();

    void showCertificates(List<CertficateBean> certList, boolean isApply);
}
