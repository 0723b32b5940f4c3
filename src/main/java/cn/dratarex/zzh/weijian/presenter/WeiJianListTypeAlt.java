/*
 * Subclasses TypeToken to give Gson the List<WeiJianListBean> type when PagedListCallbackAlt
 * parses a page of items.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.WeiJianListBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WeiJianListTypeAlt extends TypeToken<List<WeiJianListBean>> {
    final PagedListCallbackAlt presenter;
    WeiJianListTypeAlt(PagedListCallbackAlt presenter) {
        super();
        this.presenter = presenter;
    }
}
