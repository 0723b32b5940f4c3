/*
 * Captures List<CertCourseApplyBean> as a runtime Type by subclassing TypeToken, so Gson can parse
 * a page's list into typed course application beans.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 证书课程申请类型TypeToken
 * 
 * 功能：用于Gson解析课程申请数据
 */
class CertCourseApplyTypeToken extends TypeToken<List<CertCourseApplyBean>> {
    final CertCourseApplyCallback owner;
    
    CertCourseApplyTypeToken(CertCourseApplyCallback owner) {
        this.owner = owner;
    }
}
