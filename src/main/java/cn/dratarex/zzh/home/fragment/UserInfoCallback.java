/*
 * Receives the signed-in user's profile and copies its fields into AccountPrefs and UserPrefs,
 * also storing the whole model as JSON under two keys. When ZJApp.pushAgent exists, it tags the
 * push agent with the unit's province, city and area ids. It then signs the encrypted id number
 * into analytics. A null result changes nothing, and errors are ignored.
 */
package cn.dratarex.zzh.home.fragment;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;

 class UserInfoCallback implements RxHelper.ResultCallback<UserInfoModel> {
    final HomeFragment fragment;

     UserInfoCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onResult(final UserInfoModel userInfoModel) {
        // Only the model itself is null-checked; every read below takes getData() and getUser() as
        // present.
        if (userInfoModel != null) {
            AccountPrefs.setAccountUserName(userInfoModel.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(userInfoModel.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(userInfoModel.getData().getUser().getId());
            AccountPrefs.setAccountPhone(userInfoModel.getData().getUser().getTel());
            AccountPrefs.setUserEmail(userInfoModel.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(userInfoModel.getData().getUser().getIdnumber());
            AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(userInfoModel));
            AccountPrefs.setZjtxAccountInfo(GsonUtil.getInstance().toJson(userInfoModel));
            // The plain id number is stored twice: as the account number id and as the user code
            // that FragmentHuNanZYKM checks before offering face login.
            UserPrefs.setUserCode(userInfoModel.getData().getUser().getIdnumber());
            UserPrefs.setIdCodeEncryption(userInfoModel.getData().getUser().getIdnumberEncrypt());
            UserPrefs.setUserUnitId( userInfoModel.getData().getUser().getUnit());
            UserPrefs.setPreUserProvinceId(userInfoModel.getData().getUnitProvince());
            UserPrefs.setPreUserCityId(userInfoModel.getData().getUnitCity());
            UserPrefs.setUserFaceLogin(userInfoModel.getData().getFaceLogin());
            // Region ids are stored as decimal strings, so a province id of 43 is saved as "43".
            AccountPrefs.setShengId(userInfoModel.getData().getUnitProvince() + "");
            AccountPrefs.setShiId(userInfoModel.getData().getUnitCity() + "");
            AccountPrefs.setQuId(userInfoModel.getData().getUnitArea() + "");
            if (ZJApp.pushAgent!=null){
                // The three region ids become three separate tags, and the result callback does
                // nothing.
                ZJApp.pushAgent.getTagManager().addTags((b, result) -> {
                },userInfoModel.getData().getUnitProvince()+"", userInfoModel.getData().getUnitCity() + "", userInfoModel.getData().getUnitArea()+"");
            }

            AnalyticsHelper.profileSignIn(userInfoModel.getData().getUser().getIdnumberEncrypt());
        }
    }
    @Override
    public void onError(String errMsg, int errCode) {}
}
