/*
 * Handles the reply to the add-to-cart request that PostponeCallback sends: a result goes to the
 * detail view, and an error becomes a toast. The view is reached through the parent's presenter
 * when the reply arrives, so it is whatever view the presenter holds at that moment.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 加入购物车回调
 */
class CartCallback implements RxHelper.ResultCallback<ResultIntDataModel> {
    /**
     * Held only to reach parent.presenter.view when the reply comes back.
     */
    final PostponeCallback parent;

    CartCallback(PostponeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(ResultIntDataModel entity) {
        BaseView view = parent.presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showCollectState(entity.getData().getResult());
        }
    }

    @Override
    public void onError(String msg, int code) {
        // Three codes get fixed messages; any other code shows the server's msg. This path runs
        // without checking whether a view is attached.
        if (code == 2505) {
            ToastUtil.postTextToast("购物车已存在该课程");
        } else if (code == 2516) {
            ToastUtil.postTextToast("很抱歉, 您单位所在的地区不允许购买");
        } else if (code == 2517) {
            ToastUtil.postTextToast("该课程已下架");
        } else {
            ToastUtil.postTextToast(msg);
        }
    }
}
