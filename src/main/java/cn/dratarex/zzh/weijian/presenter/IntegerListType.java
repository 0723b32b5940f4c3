/*
 * Subclasses TypeToken so getType() gives List<Integer>, the type YearsCallback uses to parse the
 * years array.
 */
package cn.dratarex.zzh.weijian.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListType extends TypeToken<List<Integer>> {
    final YearsCallback presenter;
    IntegerListType(YearsCallback presenter) {
        super();
        this.presenter = presenter;
    }
}
