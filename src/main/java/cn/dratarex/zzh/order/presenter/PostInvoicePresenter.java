/*
 * Loads the express list for a view and posts an invoice record for an order with an express id,
 * an express number and a region string. Results reach the view. Failures from both calls are
 * ignored.
 */
package cn.dratarex.zzh.order.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.order.view.PostInvoiceView;

public class PostInvoicePresenter extends BasePresenter<PostInvoiceView> {
    private final DataRepository mDataRepository;

    public PostInvoicePresenter(PostInvoiceView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void getExpressList() {
        mDataRepository.getExpressList(new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel expressageBeanModel) {
                // The result's data goes straight to expressListSuccess, with the view and the
                // model assumed non-null.
                mMvpView.expressListSuccess(expressageBeanModel.getData());
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }

    public void postInvoice(int orderId, int expressageId, String expressageNo, String regionStr) {
        mDataRepository.postInovice(orderId, expressageId, expressageNo, regionStr, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                // Success carries no data. On failure the view hears nothing, so any waiting state
                // it shows is not cleared here.
                mMvpView.postInvoiceSucc();
            }

            @Override
            public void onError(String msg, int status) {

            }
        });
    }
}
