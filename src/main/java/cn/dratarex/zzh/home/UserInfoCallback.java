/*
 * Caches a fetched user profile and refreshes the home screen with it. onResult copies the user's
 * name, photo, ids, contact details, face-login flag and unit region into AccountPrefs and
 * UserPrefs, and also stores the whole model as JSON. It then tags the push agent with the region
 * ids, may prompt once to enable face login, and signs the user into analytics. Last, it reloads
 * the visible fragments and the course list. A null model or an error changes nothing.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.login.MyFaceLivenessActivity;

import com.umeng.message.PushAgent;

class UserInfoCallback implements RxHelper.ResultCallback<UserInfoModel> {
    final HomeActivity homeActivity;

    UserInfoCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onResult(UserInfoModel userInfoModel) {
        if (userInfoModel != null) {
            // Every field is read through getData().getUser(), so a non-null model is expected to
            // carry both a data object and a user.
            AccountPrefs.setAccountUserName(userInfoModel.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(userInfoModel.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(userInfoModel.getData().getUser().getId());
            AccountPrefs.setAccountPhone(userInfoModel.getData().getUser().getTel());
            AccountPrefs.setUserEmail(userInfoModel.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(userInfoModel.getData().getUser().getIdnumber());
            AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(userInfoModel));
            AccountPrefs.setZjtxAccountInfo(GsonUtil.getInstance().toJson(userInfoModel));
            // The id number becomes the stored user code, which HomeTabAdapter checks before it
            // offers face login.
            UserPrefs.setUserCode(userInfoModel.getData().getUser().getIdnumber());
            UserPrefs.setIdCodeEncryption(userInfoModel.getData().getUser().getIdnumberEncrypt());
            UserPrefs.setUserUnitId(userInfoModel.getData().getUser().getUnit());
            UserPrefs.setUserFaceLogin(userInfoModel.getData().getFaceLogin());
            UserPrefs.setPreUserProvinceId(userInfoModel.getData().getUnitProvince());
            UserPrefs.setPreUserCityId(userInfoModel.getData().getUnitCity());
            // The region ids are saved again as strings under separate keys, and the same three
            // strings become push tags below.
            AccountPrefs.setShengId("" + userInfoModel.getData().getUnitProvince());
            AccountPrefs.setShiId("" + userInfoModel.getData().getUnitCity());
            AccountPrefs.setQuId("" + userInfoModel.getData().getUnitArea());

            PushAgent pushAgent = ZJApp.pushAgent;
            // Tagging runs only when the push agent exists, and the tag result is ignored.
            if (pushAgent != null) {
                pushAgent.getTagManager().addTags((success, result) -> {
                }, new String[]{"" + userInfoModel.getData().getUnitProvince(), "" + userInfoModel.getData().getUnitCity(), "" + userInfoModel.getData().getUnitArea()});
            }

            // showFaceLoginTip is cleared before the dialog shows, so repeated profile loads
            // prompt at most once until the flag is set again. Confirming the dialog opens the
            // liveness screen.
            if (UserPrefs.getUserFaceLogin() == 0 && this.homeActivity.showFaceLoginTip) {
                this.homeActivity.showFaceLoginTip = false;
                (new SimpleCommonDialog(this.homeActivity.activity, "您还未开启人脸登录，为保证您的账户安全，建议您开启人脸登录，确定开启？", "提示", true, () -> {
                    homeActivity.launchActivity(MyFaceLivenessActivity.class);
                })).showSafely();
            }

            AnalyticsHelper.profileSignIn(userInfoModel.getData().getUser().getIdnumberEncrypt());
            // Each fragment is refreshed only when it exists and has a view, so no call reaches a
            // fragment whose view is not there.
            if (this.homeActivity.jpkFragment != null && this.homeActivity.jpkFragment.getView() != null) {
                this.homeActivity.jpkFragment.reloadCourses();
            }
            if (this.homeActivity.homeFragment != null && this.homeActivity.homeFragment.getView() != null) {
                this.homeActivity.homeFragment.refreshHomeData();
            }
            // The course list is refreshed every time, whatever state the fragments are in.
            this.homeActivity.refreshCourse();
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
