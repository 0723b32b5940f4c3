/*
 * Keeps the generic type List<IndustryBean> despite erasure, so IndustryCallback can have Gson
 * build typed elements.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.IndustryBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IndustryTypeToken extends TypeToken<List<IndustryBean>> {
    final IndustryCallback callback;

    IndustryTypeToken(IndustryCallback callback) {
        this.callback = callback;
    }
}
