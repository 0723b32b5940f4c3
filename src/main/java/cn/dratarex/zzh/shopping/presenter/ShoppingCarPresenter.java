/*
 * Loads and deletes shopping-cart entries through the DataRepository singleton. Each callback
 * first checks that the view is still attached. Results go to getShoppingCarList or
 * deleteShoppingSuccess, and errors go to showToast with the returned message.
 */
package cn.dratarex.zzh.shopping.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.shopping.view.ShoppingCarView;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {

    private final DataRepository mDataRepository;

    public ShoppingCarPresenter(ShoppingCarView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取购物车数据
     */
    public void getShoppingCarList() {
        mDataRepository.getShoppingList(new DataSource.GetDataCallBack<ShoppingCarListModel>() {
            @Override
            public void onResult(ShoppingCarListModel result) {
                // The result is handed over as received, and this presenter does no filtering or
                // null check on it.
                if (mMvpView != null) mMvpView.getShoppingCarList(result);
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mMvpView != null) mMvpView.showToast(msg);
            }
        });
    }

    /**
     * 删除购物车数据
     *
     */
    public void deleteShopping(Integer[] cartIds) {
        // The cart ids go out as one array in a single request. No reload is triggered here, so
        // the view decides what follows deleteShoppingSuccess.
        mDataRepository.deleteShopping(cartIds,new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (mMvpView != null) mMvpView.deleteShoppingSuccess();
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mMvpView != null) mMvpView.showToast(msg);
            }
        });
    }
}
