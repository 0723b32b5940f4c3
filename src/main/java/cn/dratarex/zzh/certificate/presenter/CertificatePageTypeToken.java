/*
 * Captures List<CertficateBean> as a runtime Type by subclassing TypeToken, giving Gson the
 * element type for the certificate list view's pages.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.CertficateBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 证书列表页面类型TypeToken
 * 
 * 功能：用于Gson解析证书列表数据
 */
class CertificatePageTypeToken extends TypeToken<List<CertficateBean>> {
    final CertificatePageCallback owner;
    
    CertificatePageTypeToken(CertificatePageCallback owner) {
        this.owner = owner;
    }
}
