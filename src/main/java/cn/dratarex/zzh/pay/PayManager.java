/*
 * Starts payments through Alipay, WeChat or UnionPay from one lazily created shared instance. The
 * Alipay path runs the SDK call off the main thread and reports through AliPayResultCallback as an
 * event. The WeChat path sends a pay request to the installed client or offers to install it, and
 * UnionPay hands the trade number to the UnionPay assistant. None of the payment methods return a
 * result to the caller.
 */
package cn.dratarex.zzh.pay;

import android.app.Activity;
import android.content.Context;

import cn.dratarex.zzh.common.model.AliPayResultModel;
import cn.dratarex.zzh.common.model.WXOrderInfoDataModel;
import cn.dratarex.zzh.config.WxConfig;
import cn.dratarex.zzh.data.config.ResponseObserver;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 支付模块管理类
 */
public class PayManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private volatile static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }

        return instance;
    }

    public void payByAlipay(final Activity activity, String orderInfo) {
        // The PayTask is created inside the stream, so construction and payV2 both happen on the
        // new thread chosen by subscribeOn.
        Observable.<PayTask>create(e -> {
            e.onNext(new PayTask(activity));

            e.onComplete();
        }).map(alipay -> {
            // payV2 blocks until the payment flow finishes, which is why this runs on a background
            // thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            return new AliPayResultModel(result);
        }).subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new ResponseObserver<>(new AliPayResultCallback(this)));
    }

    public void payByWeChat(Activity activity, WXOrderInfoDataModel.WXOrderInfoModel orderInfo) {
        // A null order does nothing.
        if (orderInfo != null) {
            //调起android微信客户端的支付页面
            WxConfig.appId = orderInfo.getAppid();

            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
            wxapi.registerApp(orderInfo.getAppid());

            //检测是否装有微信
            if (!wxapi.isWXAppInstalled()) {
                // Without the client no request is sent; the dialog's listener can open the store
                // page instead.
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "您还未安装微信，请安装后使用微信支付", "提示", new WeChatDownloadListener(this, activity));

                dialog.show();
            } else {
                PayReq request = new PayReq();
                request.appId = orderInfo.getAppid();
                request.partnerId = orderInfo.getPartnerid();
                request.prepayId = orderInfo.getPrepayid();
                request.packageValue = orderInfo.getPackagevalue();
                request.nonceStr = orderInfo.getNoncestr();
                request.timeStamp = orderInfo.getTimestamp();
                request.sign = orderInfo.getSign();

                wxapi.sendReq(request);
            }
        }
    }

    public void payByUnionPay(Context context, String tradeNo) {
        UPPayAssistEx.startPay(context, null, null, tradeNo, "00");
    }
}
