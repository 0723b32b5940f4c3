/*
 * Copies a freshly loaded user profile into AccountPrefs and UserPrefs, covering identity fields,
 * unit, the face-login setting and region ids. Nothing is written while the presenter's view is
 * null, and errors are ignored.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;

class UserInfoCallback implements RxHelper.ResultCallback<UserInfoModel> {
    final LoginPresenter presenter;

    UserInfoCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel data) {
        // The view is never called here; it only decides whether the profile is saved.
        if (null != presenter.view) {
            AccountPrefs.setAccountUserName(data.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(data.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(data.getData().getUser().getId());
            AccountPrefs.setAccountPhone(data.getData().getUser().getTel());
            AccountPrefs.setUserEmail(data.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(data.getData().getUser().getIdnumber());
            // The same serialized response is saved under two keys, account data and account info.
            AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(data));
            AccountPrefs.setZjtxAccountInfo(GsonUtil.getInstance().toJson(data));
            UserPrefs.setUserCode(data.getData().getUser().getIdnumber());
            UserPrefs.setIdCodeEncryption(data.getData().getUser().getIdnumberEncrypt());
            UserPrefs.setUserUnitId(data.getData().getUser().getUnit());
            UserPrefs.setUserFaceLogin(data.getData().getFaceLogin());

            // Province and city are stored twice: as ints in UserPrefs, and below as strings in
            // AccountPrefs, where the area is added.
            UserPrefs.setPreUserProvinceId(data.getData().getUnitProvince());
            UserPrefs.setPreUserCityId(data.getData().getUnitCity());

            AccountPrefs.setShengId(data.getData().getUnitProvince() + "");
            AccountPrefs.setShiId(data.getData().getUnitCity() + "");
            AccountPrefs.setQuId(data.getData().getUnitArea() + "");
        }
    }

    /**
     * Failures leave all stored values untouched.
     */
    @Override
    public void onError(String message, int notify) {
    }
}
