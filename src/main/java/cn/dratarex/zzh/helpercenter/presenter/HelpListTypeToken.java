/*
 * Subclasses Gson's TypeToken so that the generic type List<HelpListBean> is still known at
 * runtime when parsing. It also holds the callback that created it.
 */
package cn.dratarex.zzh.helpercenter.presenter;

import cn.dratarex.zzh.bean.HelpListBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HelpListTypeToken extends TypeToken<List<HelpListBean>> {
    final HelpListCallback callback;

    HelpListTypeToken(HelpListCallback callback) {
        super();
        this.callback = callback;
    }
}
