/*
 * Subclassing TypeToken keeps List<AdModel> available at runtime, so Gson can rebuild a typed ad
 * list.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.bean.AdModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdBeanTypeToken extends TypeToken<List<AdModel>> {
    final AdListCallback owner;

    AdBeanTypeToken(AdListCallback owner) {
        this.owner = owner;
    }
}
