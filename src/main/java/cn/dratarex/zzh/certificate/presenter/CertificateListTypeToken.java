/*
 * Subclassing TypeToken keeps List<CertficateBean> available at runtime, so Gson can build typed
 * certificate beans from a page's list JSON.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.CertficateBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 证书列表类型TypeToken
 * 
 * 功能：用于Gson解析证书页面列表数据
 */
class CertificateListTypeToken extends TypeToken<List<CertficateBean>> {
    final CertificateListCallback owner;
    
    CertificateListTypeToken(CertificateListCallback owner) {
        this.owner = owner;
    }
}
