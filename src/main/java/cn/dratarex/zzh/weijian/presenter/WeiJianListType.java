/*
 * Subclasses TypeToken so getType() returns List<WeiJianListBean>, the type PagedListCallback uses
 * when parsing a page.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.WeiJianListBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WeiJianListType extends TypeToken<List<WeiJianListBean>> {
    final PagedListCallback presenter;
    WeiJianListType(PagedListCallback presenter) {
        super();
        this.presenter = presenter;
    }
}
