/*
 * Gives Gson the runtime generic type ArrayList<SeeCourseCert>, and keeps a reference to the
 * CourseCertCallback that creates it.
 */
package cn.dratarex.zzh.certificate.activity;

import cn.dratarex.zzh.certificate.bean.SeeCourseCert;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 通过TypeToken将期望解析成的数据类型传给Gson
 */
class CertListTypeToken extends TypeToken<ArrayList<SeeCourseCert>> {
    final  CourseCertCallback callback;
    CertListTypeToken(CourseCertCallback callback) {
        this.callback = callback;
    }
}
