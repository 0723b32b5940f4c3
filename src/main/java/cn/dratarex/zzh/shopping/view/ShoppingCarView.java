package cn.dratarex.zzh.shopping.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;

/**
 * Callbacks the shopping cart presenter drives: the cart list has loaded, or a deletion has
 * finished.
 */
public interface ShoppingCarView extends BaseMvpView {

    void getShoppingCarList(ShoppingCarListModel datas);

    void deleteShoppingSuccess();
}
