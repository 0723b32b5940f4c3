/*
 * Presenter for face login and for refreshing the stored user profile. uploadFaceFile uploads a
 * captured image. On success it chains into userFaceMatch with the encrypted ID code from
 * UserPrefs and the returned image URL. A successful match registers the token as a push alias,
 * writes the token and user fields into SharedPreferencesManager and UserPrefs, reports the login
 * and then tells the view. getUserInfo refreshes the same stored fields plus region IDs and
 * reports user details; its errors are ignored.
 */
package cn.dratarex.zzh.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import cn.dratarex.app.ZJApp;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.FaceLoginView;

import com.umeng.message.UTrack;

import java.io.File;

public class FaceLoginPresenter extends BasePresenter<FaceLoginView> {
    private DataRepository dataRepository;

    public FaceLoginPresenter(FaceLoginView mMvpView) {
        super(mMvpView);
        dataRepository = DataRepository.getInstance();
    }

    /**
     * 上传人脸文件
     */
    public void uploadFaceFile(String username, File file) {
        // Upload failures go straight to loginfail, so the match request is not sent.
        dataRepository.uploadPicture(username, file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel result) {
                // The local file is deleted once the upload succeeds. Only the returned URL goes
                // on to the match step, with the account from UserPrefs.
                FileUtils.deleteFileIfExist(file);
                // 人脸登录
                userFaceMatch(UserPrefs.getIdCodeEncryption(), result.getData().getUrl());

            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.loginfail(msg, code);
                }
            }
        });
    }


    /**
     * 人脸登录
     */
    void userFaceMatch(String userName, String photoUrl) {
        // Called by uploadFaceFile after a successful upload; package-private.
        dataRepository.userFaceMatch(userName, photoUrl, new DataSource.GetDataCallBack<LoginModel>() {
            @Override
            public void onResult(LoginModel result) {
                // The push alias is the session token with the alias type "ZJTX_ANDROID". The
                // callback ignores the outcome, and this step is skipped when no push agent
                // exists.
                if (ZJApp.pushAgent != null)
                    ZJApp.pushAgent.setAlias(result.getData().getToken(), "ZJTX_ANDROID", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean success, String message) {
                        }
                    });
                // The token is stored under both the sign-in and account-sign keys, and the whole
                // LoginModel is serialised to JSON as the user data. All these writes happen
                // before loginsuccess, so they are already in place when the view is notified.
                UserPrefs.setUserCode(result.getData().getUser().getIdnumber());
                UserPrefs.setUserUnitId(result.getData().getUser().getUnit());
                SharedPreferencesManager.putSignIn(result.getData().getToken());
                SharedPreferencesManager.putAccountSign(result.getData().getToken());
                SharedPreferencesManager.putUserName(result.getData().getUser().getUsername());
                SharedPreferencesManager.putheadimg(result.getData().getUser().getHeadPhoto());
                SharedPreferencesManager.putid(result.getData().getUser().getId());
                SharedPreferencesManager.putphone(result.getData().getUser().getTel());
                SharedPreferencesManager.putEmail(result.getData().getUser().getEmail());
                SharedPreferencesManager.putNumberId(result.getData().getUser().getIdnumber());
                SharedPreferencesManager.putuserdata(GsonUtil.getInstance().toJson(result));

                // The login is reported under the method name "人脸" even if the view has been
                // detached.
                EventTracker.reportLogin("人脸");
                if (mMvpView != null) {
                    mMvpView.loginsuccess();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.loginfail(msg, code);
                }
                // Failures are reported to EventTracker with the server message whether or not a
                // view is attached.
                EventTracker.reportLoginFailure(msg);
            }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        dataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel result) {
                // All persistence sits inside this view check, so a reply that arrives after the
                // view is detached stores nothing.
                if (mMvpView != null) {
                    SharedPreferencesManager.putUserName(result.getData().getUser().getUsername());
                    SharedPreferencesManager.putheadimg(result.getData().getUser().getHeadPhoto());
                    SharedPreferencesManager.putid(result.getData().getUser().getId());
                    SharedPreferencesManager.putphone(result.getData().getUser().getTel());
                    SharedPreferencesManager.putEmail(result.getData().getUser().getEmail());
                    SharedPreferencesManager.putNumberId(result.getData().getUser().getIdnumber());

                    // The same serialised UserInfoModel goes to both user data and user info.
                    // userFaceMatch stores a LoginModel under user data, so that key holds
                    // whichever of the two calls ran last.
                    SharedPreferencesManager.putuserdata(GsonUtil.getInstance().toJson(result));
                    SharedPreferencesManager.putUserInfo(GsonUtil.getInstance().toJson(result));

                    UserPrefs.setUserCode(result.getData().getUser().getIdnumber());
                    UserPrefs.setUserUnitId(result.getData().getUser().getUnit());
                    UserPrefs.setUserFaceLogin(result.getData().getFaceLogin());

                    //绑定诸葛
                    SharedPreferencesManager.putShengId(""+result.getData().getUnitProvince());
                    // Region IDs are converted to text before storing. The region reported to
                    // EventTracker is the province, city and area names joined with no separator.
                    SharedPreferencesManager.putShiId(""+result.getData().getUnitCity());
                    SharedPreferencesManager.putQuId(""+result.getData().getUnitArea());
                    EventTracker.reportUserInfo(result.getData().getUser().getId()+"", result.getData().getUser().getUsername(), result.getData().getUser().getIdnumber(), result.getData().getUser().getTel(), result.getData().getUnitProvinceName() + result.getData().getUnitCityName()  + result.getData().getUnitAreaName());

                }
            }

            // Errors are ignored, so previously stored values stay as they were.
            @Override
            public void onError(String msg, int code) {
            }
        });
    }
}
