/*
 * Presenter for two payment calls: a card payment with card number and password, and a payment by
 * type. Each success only notifies the view, and each failure toasts the server message.
 */
package cn.dratarex.zzh.studyplan.presenter;

import android.text.TextUtils;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.PaymentView;

/**
 * 支付相关Presenter类
 */

public class PaymentPresenter extends BasePresenter<PaymentView> {
    private DataRepository mDataRepository;
    public PaymentPresenter(PaymentView mvpView) {
        super(mvpView);
        // Uses the shared repository from getInstance instead of creating a new one.
        this.mDataRepository = DataRepository.getInstance();
    }

    public void cardpayment(String cardNumber,String password,int lessonId){
        // An empty card number or password stops here with a toast posted through ToastUtil rather
        // than the view, and no request is sent.
        if (TextUtils.isEmpty(cardNumber)){
            ToastUtil.postTextToast("卡号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)){
            ToastUtil.postTextToast("密码不能为空");
            return;
        }

        mDataRepository.cardpayment(cardNumber, password, lessonId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                // The response model is not inspected; any successful callback counts as paid.
                if (mMvpView != null) {
                    mMvpView.cardpayment();
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.showToast(message);
                }
            }
        });
    }

    public void jitipayment(int payType){
        mDataRepository.jitipayment(payType, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null) {
                    // Same pattern as cardpayment, but with no input checks before the request.
                    mMvpView.jitipayment();
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.showToast(message);
                }
            }
        });
    }
}
