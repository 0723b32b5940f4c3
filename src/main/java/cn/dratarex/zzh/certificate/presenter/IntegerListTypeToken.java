/*
 * Captures ArrayList<Integer> as a runtime Type so Gson can parse the years list in
 * TitleYearsCallback into Integer elements.
 */
package cn.dratarex.zzh.certificate.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 整数列表类型TypeToken
 * 
 * 功能：用于Gson解析证书配置中的年度数据
 */
class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
    final TitleYearsCallback owner;
    
    IntegerListTypeToken(TitleYearsCallback owner) {
        this.owner = owner;
    }
}
