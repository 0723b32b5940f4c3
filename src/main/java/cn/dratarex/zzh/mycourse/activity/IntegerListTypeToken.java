/*
 * Captures the generic type List<Integer> so Gson can parse the year list into Integer elements;
 * the callback field is only stored.
 */
package cn.dratarex.zzh.mycourse.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListTypeToken extends TypeToken<List<Integer>> {
    final TabListCallback callback;

    IntegerListTypeToken(TabListCallback callback) {
        this.callback = callback;
    }
}
