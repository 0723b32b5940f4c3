/*
 * Reads the UnionPay transaction number "tn" from the repository result and starts the UnionPay
 * payment with it. Any failure on the way dismisses loading and tells the user to try another
 * payment method.
 */
package cn.dratarex.zzh.pay.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.pay.PayManager;

import com.google.gson.internal.LinkedTreeMap;

class UnionPayCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final PayPresenter presenter;

    UnionPayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        try {
            // Gson turns an untyped data field into a LinkedTreeMap. A null model or a different
            // data type throws, and the catch below handles it.
            LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) model.getData();
            // A missing "tn" key gives null here, which is passed on to PayManager.
            String tn = (String) map.get("tn");
            PayManager.getInstance().payByUnionPay(presenter.activity, tn);
        } catch (Exception e) {
            e.printStackTrace();
            if (presenter.view != null) {
                // Loading is dismissed only on failure paths; on success the UnionPay flow takes
                // over.
                presenter.view.dismissLoading();
                presenter.view.showToast("支付失败，请尝试其他支付方式");
            }
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.showToast(message);
        }
    }
}
