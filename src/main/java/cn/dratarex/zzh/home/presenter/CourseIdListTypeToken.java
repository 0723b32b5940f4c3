/*
 * Captures the generic type List<Integer> so that YearListCallback can have Gson parse "years"
 * into Integers.
 */
package cn.dratarex.zzh.home.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseIdListTypeToken extends TypeToken<List<Integer>> {
    final YearListCallback callback;

    CourseIdListTypeToken(final YearListCallback callback) {
        this.callback = callback;
    }
}
