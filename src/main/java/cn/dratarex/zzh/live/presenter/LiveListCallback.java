/*
 * Delivers a page of live classes to LiveListPresenter's view together with the last-page flag and
 * the total count. A null response, a missing view or a non-200 code is skipped, and transport
 * errors are ignored.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanListModel;
import cn.dratarex.course.data.RxHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RxHelper.ResultCallback<BaseBeanListModel> {
    final LiveListPresenter mPresenter;

    LiveListCallback(final LiveListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResult(final BaseBeanListModel baseBeanListModel) {
        if (baseBeanListModel != null && this.mPresenter.view != null && baseBeanListModel.getMessage().getErrcode() == 200) {
            final Type type = new LiveListToken(this).getType();
            // The list is round-tripped through JSON with the List<LiveListModel> token, so its
            // items become typed models before they reach the view.
            this.mPresenter.view.showLiveList((ArrayList)ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanListModel.getData().getList()), type), baseBeanListModel.getData().isIsLastPage(), baseBeanListModel.getData().getTotal());
        }
    }

    @Override
    public void onError(final String message, final int code) {
    }
}
