/*
 * Subclassing TypeToken keeps the generic type List<CertApplyBean> at runtime, so getType gives
 * Gson the element type that erasure would otherwise lose.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.bean.CertApplyBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 证书申请列表类型TypeToken
 * 
 * 功能：用于Gson解析证书申请列表数据
 */
class CertApplyListTypeToken extends TypeToken<List<CertApplyBean>> {
    final CertApplyListCallback owner;
    
    CertApplyListTypeToken(CertApplyListCallback owner) {
        this.owner = owner;
    }
}
