/*
 * View callbacks for the certificate application screen: a page of applicable courses with a
 * last-page flag, and a tip text with an integer list before applying.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CertificateApplyView extends BaseView {

    /**
     * 获取报名证书课程列表返回
     * @param bean
     */
    void getCourseSuccess(List<CertCourseApplyBean> bean, boolean isLastPage);
    /**
     * 申请证书
     */
    public void applyCertCheckInfo(String tipStr, ArrayList<Integer> courseList);
}
