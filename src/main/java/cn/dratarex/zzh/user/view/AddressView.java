package cn.dratarex.zzh.user.view;

import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Address screens as AddressPresenter drives them.
 */
public interface AddressView extends BaseView {
    /** 设为默认成功 */
    void defaul();

    /** 删除成功，position 为列表中的位置 */
    void delete(int position);

    /** 省市区数据 */
    void getAddress(AddressModel model);

    /** 地址列表 */
    void getAddresslist(AddressItemModel model);

    /** 新增/修改成功 */
    void newaddress();
}
