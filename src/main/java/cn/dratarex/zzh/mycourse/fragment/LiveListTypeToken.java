/*
 * Subclassing TypeToken captures the generic type List<LiveListModel>, which Gson needs at runtime
 * to build typed list elements.
 */
package cn.dratarex.zzh.mycourse.fragment;

import cn.dratarex.zzh.bean.LiveListModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback callback;

    LiveListTypeToken(LiveListCallback getCallback) {
        this.callback =getCallback;
    }
}
