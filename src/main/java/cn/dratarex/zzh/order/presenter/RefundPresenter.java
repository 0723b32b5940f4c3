/*
 * Sends a refund request for an order with a type and a remark. It reports either the returned
 * status, or the server's message and status code, to the view, and skips both when the view is
 * null.
 */
package cn.dratarex.zzh.order.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.order.view.RefundView;

public class RefundPresenter extends BasePresenter<RefundView> {
    private final DataRepository mDataRepository;

    public RefundPresenter(RefundView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void refund(int orderId, int type, String remark) {
        mDataRepository.refund(orderId, type, remark,new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel refundModel) {
                // Passes the status field of the result data. The callback's own status code only
                // reaches refundError.
                if (mMvpView != null)
                    mMvpView.refundSuccess(refundModel.getData().getStatus());
            }

            @Override
            public void onError(String msg, int status) {
                if (mMvpView != null)
                    mMvpView.refundError(msg, status);
            }
        });
    }
}
