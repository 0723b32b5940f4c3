/*
 * Callback contract a shopping-cart screen implements to receive the fetched cart list and to
 * learn that a deletion succeeded.
 */
package cn.dratarex.zzh.shopping.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;

public interface ShoppingCarView extends BaseView {

    void getShoppingCarList(ShoppingCarListModel datas);

    void deleteShoppingSuccess();
}
