/*
 * Drives the security-center screen: each public method makes one DataRepository call and turns
 * its callback into a SafeCenterView method. For account info, unbind, bind and the password
 * check, success means the response message has errcode 200. Other results are dropped, except in
 * binding, which reports them through bindFail. Three of the five onError handlers are empty, so
 * those failures leave the view unchanged. Closing face login shows its error as a toast.
 */
package cn.dratarex.zzh.setting.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.SafeCenterBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.setting.view.SafeCenterView;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 安全中心页面
 */
public class SafeCenterPresenter extends BasePresenter<SafeCenterView> {
    private final DataRepository mDataRepository;

    public SafeCenterPresenter(SafeCenterView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取安全中心数据
     */
    public void getAccOauthInfo() {
        mDataRepository.getAccOauthInfo(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                if (result != null && result.getMessage().getErrcode() == 200) {
                    // getData() is untyped, so the payload is serialised back to JSON with the
                    // app's Gson and parsed again as a SafeCenterBean.
                    SafeCenterBean safeCenterBean = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(result.getData()), SafeCenterBean.class);
                    mMvpView.getAccOauthInfoSuccess(safeCenterBean);
                }
            }

            @Override
            public void onError(String msg, int errCode) {

            }
        });
    }

    /**
     * 第三方账号解绑
     *
     * @param oauthType 第三方账号key
     */
    public void oauthUnBind(int oauthType) {
        mDataRepository.oauthUnBind(oauthType, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                if (result != null && result.getMessage().getErrcode() == 200) {
                    // The oauthType argument is echoed back so the view knows which platform was
                    // unbound.
                    mMvpView.oauthUnBindSuccess(oauthType);
                }
            }

            @Override
            public void onError(String msg, int errCode) {

            }
        });
    }

    /**
     * 三方绑定学员账户
     *
     * @param oauthType  oauth平台
     * @param openId     oatuAccount
     * @param token      access_token
     * @param nickName   用户昵称
     * @param unionId    扩展
     */
    public void oauthBind(int oauthType, String openId, String token, String nickName,
                          String gender, String unionId, String xuid) {
        // avatar and deadline are sent empty
        mDataRepository.oauthBind(oauthType, openId, token, nickName, "", gender,
                "", unionId, xuid, new DataSource.GetDataCallBack<BaseBeanModel>() {
                    @Override
                    public void onResult(BaseBeanModel result) {
                        if (result != null && result.getMessage().getErrcode() == 200) {
                            mMvpView.bindSuccess();
                        }else if (result != null) {
                            mMvpView.bindFail(result.getMessage().getErrinfo(),result.getMessage().getErrcode());
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        mMvpView.bindFail(msg,errCode);
                    }
                });
    }

    /**
     * 是否设置过密码
     *
     * @param userId 设置密码需要
     */
    public void hasSetPwd(String userId) {
        mDataRepository.hasSetPwd(userId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                if (mMvpView != null && result != null && result.getMessage().getErrcode() == 200) {
                    // The payload must be a Gson LinkedTreeMap whose hasPwd entry is a Boolean. A
                    // missing key fails when null is unboxed, and another type fails the cast.
                    LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) result.getData();
                    boolean hasSetPwd = (boolean) data.get("hasPwd");
                    mMvpView.hasSetPwd(hasSetPwd);
                }
            }

            @Override
            public void onError(String msg, int errCode) {

            }
        });
    }

    /**
     * 关闭人脸登录
     */
    public void closeFaceLogin() {
        mDataRepository.closeFaceLogin(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                // Any delivered result is treated as success, and no errcode is checked.
                mMvpView.closeFaceLoginSuccess();
            }

            @Override
            public void onError(String msg, int errCode) {
                ToastUtil.postTextToast(msg);
            }
        });
    }

}
