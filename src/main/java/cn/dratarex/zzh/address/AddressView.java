/*
 * Callbacks an address screen implements to react to a saved or deleted address, a removed item,
 * and data to show.
 */
package cn.dratarex.zzh.address;

import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface AddressView extends BaseView {
    void onAddressSaved();
    void onAddressDeleted();

    void onItemRemoved(int position);

    void showAddress(AddressModel model);
    void showAddressItem(AddressItemModel model);
}
