/*
 * Gson TypeToken subclass that captures the generic type List<HotKeyWordSearch>, so JSON can be
 * parsed into that list.
 */
package cn.dratarex.zzh.search;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotKeyListTypeToken extends TypeToken<List<HotKeyWordSearch>> {

    final SearchHomeActivity activity;

    HotKeyListTypeToken(SearchHomeActivity activity) {
        this.activity = activity;
    }
}
