/*
 * TypeToken subclass whose getType() yields List<IndustryBean>, used when parsing industry lists.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.bean.IndustryBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IndustryTypeToken extends TypeToken<List<IndustryBean>> {
    final IndustryListCallback owner;

    IndustryTypeToken(IndustryListCallback owner) {
        this.owner = owner;
    }
}
