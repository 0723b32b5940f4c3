/*
 * Starts account login, user-info loading and third-party login through the shared ApiRepository,
 * each with its own callback that reports back to this presenter's view.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.login.view.CountView;

public class LoginPresenter extends BasePresenter<CountView> {

    private final ApiRepository repository;

    public LoginPresenter(CountView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void loginWithAccount(String key, String password, String unionid) {
        repository.loginByAccount(key, password, unionid, new LoginResultCallback(this));
    }

    public void fetchUserInfo() {
        repository.getUserInfo(new UserInfoCallback(this));
    }

    /**
     * loginType is passed on to the callback, which uses it to label the login event it reports.
     */
    public void loginThirdParty(int loginType, String unionid) {
        repository.bindUnion(loginType, unionid, new ThirdPartyLoginCallback(this, loginType));
    }
}
