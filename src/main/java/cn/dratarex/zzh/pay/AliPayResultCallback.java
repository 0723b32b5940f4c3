/*
 * Turns the outcome of an Alipay payment into a PayEvent posted on the default EventBus, so the
 * paying screen learns of success or failure without holding a reference here. The result status
 * string is first mapped to a small case number, and each case sets the success flag and a
 * message.
 */
package cn.dratarex.zzh.pay;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.AliPayResultModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

class AliPayResultCallback implements RxHelper.ResultCallback<AliPayResultModel> {

    final PayManager payManager;

    AliPayResultCallback(PayManager aliPayResultCallback) {
        payManager = aliPayResultCallback;
    }

    @Override
    public void onResult(AliPayResultModel response) {
        PayEvent payEvent = new PayEvent("Ali");
        // 65535 is a value no case sets, so an unlisted status falls to the default branch.
        char c = 65535;
        // For example, "9000" becomes 0, the only case that marks the payment successful, while
        // "6001" becomes 1, the cancelled case.
        switch (response.getResultStatus()) {
            case "4000":
                c = 3;
                break;
            case "6001":
                c = 1;
                break;
            case "6002":
                c = 4;
                break;
            case "8000":
                c = 2;
                break;
            case "9000":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                payEvent.setPaySuccess(true);
                payEvent.setMessage("支付成功");
                EventBus.getDefault().post(payEvent);
                return;
            case 1:
                payEvent.setPaySuccess(false);
                payEvent.setMessage("取消支付");
                EventBus.getDefault().post(payEvent);
                return;
            case 2:
                payEvent.setPaySuccess(false);
                payEvent.setMessage("正在处理中");
                EventBus.getDefault().post(payEvent);
                return;
            case 3:
                payEvent.setPaySuccess(false);
                payEvent.setMessage("支付失败");
                EventBus.getDefault().post(payEvent);
                return;
            case 4:
                payEvent.setPaySuccess(false);
                payEvent.setMessage("网络连接出错");
                EventBus.getDefault().post(payEvent);
                return;
            default:
                // Unknown statuses post no event; only a toast saying payment failed is shown.
                ToastUtil.postTextToast("支付失败");
                return;
        }
    }

    /**
     * Errors are ignored here, so no PayEvent is posted.
     */
    @Override
    public void onError(String msg, int code) {
    }
}
