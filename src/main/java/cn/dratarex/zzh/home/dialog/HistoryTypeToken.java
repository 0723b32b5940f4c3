/*
 * Subclasses TypeToken so that getType() yields List<HotKeyWordSearch>, used to parse the search
 * history saved as JSON.
 */
package cn.dratarex.zzh.home.dialog;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HistoryTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    final SearchDialog dialog;

    HistoryTypeToken(SearchDialog searchDialog) {
        this.dialog = searchDialog;
    }
}
