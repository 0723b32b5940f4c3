/*
 * Subclassing TypeToken captures List<AdModel>, so Gson can recover the element type at runtime.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.bean.AdModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdListTypeToken extends TypeToken<List<AdModel>> {
    final AdListCallback callback;

    AdListTypeToken(AdListCallback callback) {
        this.callback = callback;
    }
}
