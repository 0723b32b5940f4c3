/*
 * Contract for the shopping cart screen, updated by ShoppingCartPresenter's callbacks after list,
 * postpone-check and delete requests.
 */
package cn.dratarex.zzh.payment.view;

import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ShoppingCartView extends BaseView{
    void showShoppingCart(ShoppingCarListModel shoppingCarList);

    void showPostponeCourse();

    void showDeleteSuccess();
}
