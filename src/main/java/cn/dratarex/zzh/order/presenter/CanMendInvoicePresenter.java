/*
 * Fetches the orders that can still get a supplementary invoice and passes their data to the view.
 */
package cn.dratarex.zzh.order.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.CanMendInvoiceModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.order.view.CanMendInvoiceView;

public class CanMendInvoicePresenter extends BasePresenter<CanMendInvoiceView> {
    private final DataRepository mDataRepository;

    public CanMendInvoicePresenter(CanMendInvoiceView mvpView){
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void getCanMendInvoiceList(){
        mDataRepository.canMendInvoiceList(new DataSource.GetDataCallBack<CanMendInvoiceModel>() {
            @Override
            public void onResult(CanMendInvoiceModel canMendInvoiceModel) {
                // Assumes the view and the model are both non-null when the result arrives.
                // Because onError is empty, a failure leaves the view unchanged.
                mMvpView.getOrderListSuccess(canMendInvoiceModel.getData());
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }
}
