/*
 * Keeps the List<LiveListModel> type argument at runtime, so LiveListCallback can have Gson parse
 * a page of live classes.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.bean.LiveListModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveListToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback mPresenter;

    LiveListToken(final LiveListCallback mPresenter) {
        this.mPresenter = mPresenter;
    }
}
