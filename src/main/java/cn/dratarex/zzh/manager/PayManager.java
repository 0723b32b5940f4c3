/*
 * Starts third-party payments from an Activity through one lazily created shared instance. aliPay
 * runs the blocking Alipay call on a new thread and turns its status string into a PayEvent posted
 * on the default EventBus. An unknown status shows a toast instead of posting an event. weChatPay
 * first writes the order's app id into the shared WxConfig, then either sends a WeChat PayReq or,
 * if WeChat is missing, shows an install prompt. Neither method returns a result to its caller.
 */
package cn.dratarex.zzh.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.common.model.AliPayResultModel;
import cn.dratarex.zzh.common.model.WXOrderInfoDataModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.data.net.DefaultObserver;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.PayEvent;
import cn.dratarex.zzh.config.WxConfig;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方支付
 */

public class PayManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile PayManager sPayManager;

    /**
     * The unlocked check is the fast path; the second check inside the class lock makes two racing
     * first callers still create only one instance.
     */
    public static PayManager getInstance() {
        if (sPayManager == null) {
            synchronized (PayManager.class) {
                if (sPayManager == null) {
                    sPayManager = new PayManager();
                }
            }
        }
        return sPayManager;
    }

    /**
     * 支付宝支付
     */
    public void aliPay(final Activity activity, final String aliInfo) {
        // The PayTask is built inside the source, so it and the blocking payV2 call in map both
        // run on the subscription thread rather than on the caller's thread.
        Observable<AliPayResultModel> observable = Observable.create((ObservableOnSubscribe<PayTask>) e -> {
            PayTask alipay = new PayTask(activity);
            e.onNext(alipay);
            e.onComplete();
        }).map(payTask -> {
            Map<String, String> result = payTask.payV2(aliInfo, true);
            return new AliPayResultModel(result);
        });
        // No observeOn is applied, so onResult runs on the same new thread that performed the
        // payment.
        observable.subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread()).subscribe(new DefaultObserver<>(new DataSource.GetDataCallBack<AliPayResultModel>() {
            @Override
            public void onResult(AliPayResultModel result) {
                PayEvent event = new PayEvent("Ali");
                int resultCode;
                // Collapses Alipay's status string into a small code. For example, "6001" becomes
                // 1, which the next switch turns into an unsuccessful event with the message 取消支付.
                switch (result.getResultStatus()) {
                    case "9000":   // 支付成功
                        resultCode = 0;
                        break;
                    case "8000":   // 正在处理中
                        resultCode = 2;
                        break;
                    case "4000":   // 订单支付失败
                        resultCode = 3;
                        break;
                    case "6001":   // 用户中途取消
                        resultCode = 1;
                        break;
                    case "6002":   // 网络连接出错
                        resultCode = 4;
                        break;
                    default:       // 其他支付错误
                        resultCode = -1;
                        break;
                }
                // Each known status posts one PayEvent tagged "Ali", with paySuccess true only for
                // code 0. Code -1 posts no event and only shows a toast, so EventBus listeners
                // hear nothing in that case.
                switch (resultCode) {
                    case 0:
                        event.setPaySuccess(true);
                        event.setMessage("支付成功");
                        EventBus.getDefault().post(event);
                        break;
                    case 2:
                        event.setPaySuccess(false);
                        event.setMessage("正在处理中");
                        EventBus.getDefault().post(event);
                        break;
                    case 3:
                        event.setPaySuccess(false);
                        event.setMessage("支付失败");
                        EventBus.getDefault().post(event);
                        break;
                    case 1:
                        event.setPaySuccess(false);
                        event.setMessage("取消支付");
                        EventBus.getDefault().post(event);
                        break;
                    case 4:
                        event.setPaySuccess(false);
                        event.setMessage("网络连接出错");
                        EventBus.getDefault().post(event);
                        break;
                    default:
                        ToastUtil.postTextToast("支付失败");
                        break;
                }
            }

            // An error from the payment stream produces neither an event nor a toast.
            @Override
            public void onError(String errMsg, int status) {
            }
        }));
    }

    /**
     * 微信支付
     */
    public void weChatPay(final Activity activity, WXOrderInfoDataModel.WXOrderInfoModel wechatData) {
        // A null order returns at once, with no dialog and no request.
        if (wechatData == null)
            return;
        // Overwrites the shared WxConfig.appId with this order's app id before anything else
        // runs.
        WxConfig.appId = wechatData.getAppid();
        // The API is created without an app id and then registered with the id carried by this
        // order.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp(wechatData.getAppid());
        if (!msgApi.isWXAppInstalled()) {
            // When WeChat is absent, no request is sent; the dialog's confirm action opens the
            // app-store page for the WeChat package.
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "您还未安装微信，请安装后使用微信支付", "提示",
                    () -> {
                        String url = "market://details?id=" + "com.tencent.mm";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(intent);
                    });
            dialog.show();
        } else {
            // Every field of the request, including the signature, is copied unchanged from the
            // order model; nothing is computed or signed here.
            PayReq req = new PayReq();
            req.appId = wechatData.getAppid();
            req.partnerId = wechatData.getPartnerid();
            req.prepayId = wechatData.getPrepayid();
            req.packageValue = wechatData.getPackagevalue();
            req.nonceStr = wechatData.getNoncestr();
            req.timeStamp = wechatData.getTimestamp();
            req.sign = wechatData.getSign();
            // The method returns right after sending; nothing here waits for or reports the
            // payment outcome.
            msgApi.sendReq(req);
        }

    }
}
