/*
 * A subclass of Gson's TypeToken whose generic superclass carries List<LiveListModel>, so the list
 * callback can parse JSON into that element type.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.zzh.bean.LiveListModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback owner;

    LiveListTypeToken(LiveListCallback LiveDetailsFragmentLiveListCallback) {
        super();
        owner = LiveDetailsFragmentLiveListCallback;
    }
}
