/*
 * Subclassing TypeToken keeps List<WeiJianProgressBean> available at runtime, so Gson can parse
 * progress data into that typed list.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.bean.WeiJianProgressBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProgressBeanTypeToken extends TypeToken<List<WeiJianProgressBean>> {
    final ProgressLoadCallback owner;

    ProgressBeanTypeToken(ProgressLoadCallback owner) {
        this.owner = owner;
    }

}
