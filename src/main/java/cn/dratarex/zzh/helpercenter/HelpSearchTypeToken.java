/*
 * Captures the List<HotKeyWordSearch> type so Gson can rebuild the saved search history as typed
 * entries.
 */
package cn.dratarex.zzh.helpercenter;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HelpSearchTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    HelpSearchTypeToken(HelpSearchActivity activity) {
        this.activity = activity;
    }

    final HelpSearchActivity activity;
}
