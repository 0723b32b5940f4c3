/*
 * Stores a fresh UserInfoModel after ProfilePresenter.loadProfile. Account fields go into
 * AccountPrefs, the whole response is saved twice as JSON, and the id code, unit and face-login
 * flag go into UserPrefs. The unit's region ids are saved as strings and the profile is reported
 * to EventTracker. Errors are ignored.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;

class UserInfoRefreshCallback implements RxHelper.ResultCallback<UserInfoModel> {

    final ProfilePresenter presenter;

    UserInfoRefreshCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel data) {
        // Everything, storage included, is skipped when the view has detached, so a response
        // arriving after that leaves the saved profile unchanged.
        if (presenter.view != null) {
            AccountPrefs.setAccountUserName(data.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(data.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(data.getData().getUser().getId());
            AccountPrefs.setAccountPhone(data.getData().getUser().getTel());
            AccountPrefs.setUserEmail(data.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(data.getData().getUser().getIdnumber());
            AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(data));
            AccountPrefs.setZjtxAccountInfo(GsonUtil.getInstance().toJson(data));
            UserPrefs.setUserCode(data.getData().getUser().getIdnumber());
            UserPrefs.setUserUnitId(data.getData().getUser().getUnit());
            UserPrefs.setUserFaceLogin(data.getData().getFaceLogin());
            // Appending an empty string turns each id into text; the region name reported below
            // joins the province, city and area names with no separator.
            AccountPrefs.setShengId(data.getData().getUnitProvince()+"");
            AccountPrefs.setShiId(data.getData().getUnitCity()+"");
            AccountPrefs.setQuId(data.getData().getUnitArea()+"");
            EventTracker.reportUserInfo(data.getData().getUser().getId() + "", data.getData().getUser().getUsername(), data.getData().getUser().getIdnumber(), data.getData().getUser().getTel(), data.getData().getUnitProvinceName() + data.getData().getUnitCityName() + data.getData().getUnitAreaName());
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
