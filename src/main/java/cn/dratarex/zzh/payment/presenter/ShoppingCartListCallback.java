/*
 * Hands the whole shopping cart list result to ShoppingCartPresenter's view as received, or shows
 * the error message as a toast. Both paths are skipped once the view is null.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;

class ShoppingCartListCallback implements RxHelper.ResultCallback<ShoppingCarListModel> {
    final ShoppingCartPresenter presenter;

    ShoppingCartListCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ShoppingCarListModel shoppingCarListModel) {
        if (presenter.view != null) {
            presenter.view.showShoppingCart(shoppingCarListModel);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
