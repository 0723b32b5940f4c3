package cn.dratarex.zzh.classicalcourse.activity;

import cn.dratarex.zzh.bean.AdModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for parsing advertisement list, describing generic `List<AdModel>` for Gson reflection.
 */
class AdListTypeToken extends TypeToken<List<AdModel>> {
    final AdListCallback owner;

    /**
     * The subclass keeps the generic List<AdModel> type at runtime so Gson can parse the elements.
     */
    AdListTypeToken(AdListCallback owner) {
        this.owner = owner;
    }
}
