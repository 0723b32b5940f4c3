/*
 * BaseView contract that delivers a UnitModel, a UserInfoModel and an AddressModel. The user info
 * and address callbacks each have an argument-free counterpart, and one more callback takes a
 * boolean.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.common.model.UserInfoModel;

public interface SelectUnitView extends BaseView {
    void getresult(UnitModel model);

    void isRegisterHuNan(boolean result);

    void getuserinfo(UserInfoModel model);

    void getuserinfofile();

    void getAddress(AddressModel model);

    void getAddressfile();
}
