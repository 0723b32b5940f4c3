/*
 * Captures List<Integer> for Gson; the SelectYearCallback passed in is only stored.
 */
package cn.dratarex.zzh.home.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IdListTypeToken extends TypeToken<List<Integer>> {
    final SelectYearCallback owner;

    IdListTypeToken(final SelectYearCallback owner) {
        this.owner = owner;
    }
}
