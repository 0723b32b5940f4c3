/*
 * Callbacks for unit selection: a loading toggle, user info, unit and address data, and the submit
 * and finish signals.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.common.model.UserInfoModel;

public interface UnitSelectView extends BaseView {
    void onFinish();

    void onSubmit();

    void setLoading(boolean loading);

    void showUserInfo(UserInfoModel uim);

    void showUnit(UnitModel um);

    void showAddress(AddressModel am);
}
