/*
 * Gson type token that keeps the List<HotKeyWordSearch> element type for HotKeywordCallback, which
 * passes itself in as owner.
 */
package cn.dratarex.zzh.search;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class KeywordListTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    final HotKeywordCallback owner;

    KeywordListTypeToken(HotKeywordCallback owner) {
        this.owner = owner;
    }
}
