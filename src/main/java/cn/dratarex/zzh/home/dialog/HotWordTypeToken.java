/*
 * Subclasses TypeToken so that getType() yields List<HotKeyWordSearch>, used to parse the
 * hot-keyword response into typed beans.
 */
package cn.dratarex.zzh.home.dialog;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotWordTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    final HotWordsCallback callback;

    HotWordTypeToken(HotWordsCallback hotWordsCallback) {
        this.callback = hotWordsCallback;
    }
}
