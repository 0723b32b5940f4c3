/*
 * Extends BaseView with a single callback that delivers certificate applications for display.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface CertApplyListView extends BaseView{

    void showApplyList(List<CertApplyBean> applyList);
}
