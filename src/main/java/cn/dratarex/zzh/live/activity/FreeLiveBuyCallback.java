/*
 * Handles the result of ordering a free live course. When the order data says no payment is due,
 * it posts BUY_LIVE_SUCCESS so the live list reloads, reloads this course through the presenter
 * and shows the free-purchase dialog. A null result does nothing; an error only shows its message.
 */
package cn.dratarex.zzh.live.activity;

import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.FreeLiveBuyDialog;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class FreeLiveBuyCallback implements RxHelper.ResultCallback<OrderNumberDataModel> {

    final LiveDetailsActivity activity;

    FreeLiveBuyCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OrderNumberDataModel orderNumberDataModel) {
        if (orderNumberDataModel != null) {
            if (orderNumberDataModel.getData().isDontPay()) {
                //将购买成功的消息发送给LiveListActivity进行更新
                EventBus.getDefault().post(new CommentEvent(CommentEvent.BUY_LIVE_SUCCESS));
                activity.presenter.loadLiveInfo(activity.classId);//重新load课程
                FreeLiveBuyDialog buyDialog = new FreeLiveBuyDialog(activity.activity);
                buyDialog.showDialog();
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        activity.showToast(msg);
    }
}
