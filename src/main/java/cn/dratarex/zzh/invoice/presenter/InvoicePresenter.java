/*
 * Fetches an address through the shared DataRepository and forwards it to the attached
 * InvoiceView. On failure it shows the error text as a toast instead. The presenter keeps no state
 * of its own beyond the repository handle.
 */
package cn.dratarex.zzh.invoice.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.invoice.view.InvoiceView;

/**
 * 开发票
 */
public class InvoicePresenter extends BasePresenter<InvoiceView> {

    private final DataRepository mDataRepository;


    public InvoicePresenter(InvoiceView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void getAddress() {
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel baseModel) {
                // When mMvpView is null, the result is dropped without any notice to the user.
                if (mMvpView != null) {
                    mMvpView.getAddress(baseModel);
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mMvpView != null) {
                    // errCode is not used; only the message text reaches the user.
                    mMvpView.showToast(msg);
                }

            }
        });
    }

}
