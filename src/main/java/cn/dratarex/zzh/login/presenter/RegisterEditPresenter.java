/*
 * Presenter for the registration and profile-edit screen: each public method makes one
 * DataRepository request and sends the callback result to the RegisterEditView held in mMvpView,
 * often guarded by a null check. register() creates a new account when type is "1" and then signs
 * in through login(); any other type edits the profile, then writes the new values to
 * SharedPreferencesManager and UserPrefs and re-runs queryRegisterStatusForInformationPlatform().
 * The edit path reads the provinceUnitId field, which only findRegConfs() sets, so findRegConfs()
 * should run before an edit is submitted. queryRegisterStatusForInformationPlatform() and its
 * dialog end by calling onPrepared() on the view.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.dratarex.zzh.R;
import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.model.RegistConfigModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.view.RegisterEditView;

import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RegisterEditPresenter  extends BasePresenter<RegisterEditView> {
    private final DataRepository mDataRepository;
    /**
     * Host Activity; its only use here is as the parent of the registration-status dialog.
     */
    private Activity activity;
    public RegisterEditPresenter(RegisterEditView baseView,Activity activity) {
        super(baseView);
        this.activity=activity;
        this.mDataRepository = DataRepository.getInstance();
    }

    public void checkInviteCodeIsAlive(String code, int provinceId, int cityId, int countyId, final TextView textView) {
        // Results go straight into the given TextView instead of the view interface; onError is
        // empty, so a failed request leaves the TextView as it was.
        mDataRepository.checkInviteCodeIsAlive(code, provinceId, cityId, countyId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                //验证是否成功
                if (data.getMessage().getErrcode() == 200) {
                    //成功后需要更新的逻辑
                    /*
                     * 1、单位名称的显示
                     * 2、单位名称的字体颜色*/
                    LinkedTreeMap<String, String> dd = (LinkedTreeMap<String, String>) data.getData();
                    // On errcode 200 the untyped data payload is cast to a string-keyed
                    // LinkedTreeMap, the shape Gson produces for an untyped object, and its
                    // fullName entry becomes the label text.
                    String fullName = dd.get("fullName");
                    textView.setText(fullName);
                    // Success uses the black_66 color; the 2018 and 2017 branches below use
                    // color_FF4936 with a fixed message. Any other errcode changes nothing.
                    textView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.black_66));
                } else if (data.getMessage().getErrcode() == 2018) {
                    //显示邀请码已失效
                    textView.setText("邀请码已失效");
                    textView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.color_FF4936));

                } else if (data.getMessage().getErrcode() == 2017) {
                    //显示邀请码错误
                    textView.setText("邀请码错误");
                    textView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.color_FF4936));

                }
            }

            // Network or parse failures are ignored, so the label keeps its previous text.
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    /**
     * Remembered from the last findRegConfs() call and reused by the edit path of register(); it
     * stays 0 if findRegConfs() was never called.
     */
    private int provinceUnitId;
    //获取注册配置信息
    public void findRegConfs(int provinceUnitId, int cityUnitId, int areaUnitId) {
        this.provinceUnitId = provinceUnitId;
        // Stores provinceUnitId before the request so register() can use it while this request is
        // still pending. Errors are ignored, so the view never receives a config.
        mDataRepository.findRegConfs(provinceUnitId, cityUnitId, areaUnitId, new DataSource.GetDataCallBack<RegistConfigModel>() {
            @Override
            public void onResult(RegistConfigModel data) {
                if (mMvpView != null) {
                    mMvpView.showRegistConfig(data);
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    //获取数据字典
    public void findAllDictionary() {
        // Errors are ignored; the view only receives a dictionary on success.
        mDataRepository.findAllDictionary(new DataSource.GetDataCallBack<DictionaryModel>() {
            @Override
            public void onResult(DictionaryModel data) {
                if (mMvpView != null) {
                   mMvpView.showDictionary(data);
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }
    //查询用户在湖南省信息平台注册状态
    public void queryRegisterStatusForInformationPlatform(int provinceUnitId) {
        // Every outcome of this request ends in mMvpView.onPrepared(): directly when registered,
        // after the dialog when not, and in onError together with a toast.
        mDataRepository.queryRegisterStatusForInformationPlatform(provinceUnitId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                //已在平台注册
                boolean flag = (boolean) data.data;
                // The data field is cast to a primitive boolean, so the response must carry a
                // Boolean; a null value would throw during unboxing.
                if (flag) {
                    mMvpView.onPrepared();
                }else {
                    //显示弹框
                    new SimpleCommonDialog(activity,"学员您好：如果您是湖南地区培训学员请到湖南省事业单位工作人员培训管理平台（https://training-platform.example）进行注册。如您已注册可忽略此提示。","提示",()->{
                        // The dialog's confirm action calls onPrepared(), so the screen only
                        // continues once the user dismisses the notice.
                        mMvpView.onPrepared();
                    }).showDialog();
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
                // Unlike onResult, this path checks mMvpView for null before calling it.
                if (mMvpView != null) {
                    mMvpView.showToast(msg);
                    mMvpView.onPrepared();
                }
            }
        });
    }


    //提交注册
    public void register(HashMap<String,Object> map,String type) {
        // The loading indicator is shown for both paths; each callback dismisses it before showing
        // a toast or going on.
        mMvpView.showLoading();
        // Type "1" creates a new account with registerNew; any other value, including null,
        // submits a profile edit with changeUserInfoNew.
        if("1".equals(type)){
            mDataRepository.registerNew(map, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel data) {
                    Map<String, Object> paramsMap = AnalyticsHelper.getEventParams();
                    paramsMap.put("key_register_status","成功");
                    AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "register_app", paramsMap);
                    mMvpView.dismissLoading();
                    // Signs in with the idnumber and password entries of the same map, so both
                    // must be present as Strings for the ClassCastException-free auto-login that
                    // follows registration.
                    login((String) map.get("idnumber"),(String) map.get("password"));//登录
                }

                @Override
                public void onError(String msg, int errorCode) {
                    Map<String, Object> paramsMap = AnalyticsHelper.getEventParams();
                    paramsMap.put("key_register_status", "失败");//注册状态
                    paramsMap.put("key_register_fail_reason", msg);//失败原因
                    AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "register_app", paramsMap);
                    // A failed registration is logged to AnalyticsHelper in every case, but is
                    // only reported to EventTracker when the code is not -404.
                    if (errorCode != -404) {
                        //除去连接错误的错误信息
                        EventTracker.reportRegisterFailure(msg);
                    }

                    mMvpView.dismissLoading();
                    // Known codes map to fixed messages, for example 1356 shows the
                    // ID-number-already-registered text and 2018 the expired-invite text; any
                    // other code falls through to the server's msg.
                    if (errorCode == 1356) {
                        mMvpView.showToast("身份证号已注册，请重试");
                    } else if (errorCode == 1359) {
                        mMvpView.showToast("该手机号已被占用，请重试");
                    } else if (errorCode == 1357) {
                        mMvpView.showToast("邮箱已注册，请重试");
                    } else if (errorCode == 9996) {
                        mMvpView.showToast("消息格式错误");
                    } else if (errorCode == 9997) {
                        mMvpView.showToast("缺少必要参数");
                    }
                    else if (errorCode == 2017) {
                        mMvpView.showToast("邀请码输入有误，请核实后输入");
                    }
                    else if (errorCode == 2018) {
                        mMvpView.showToast("邀请码已失效");
                    } else {
                        mMvpView.showToast(msg);
                    }
                }
            });
        }else{
            //编辑完成
            mDataRepository.changeUserInfoNew(map, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel data) {
                    // Dismissing the loading indicator and re-checking platform registration only
                    // happen while a view is attached; the preference writes below happen either
                    // way.
                    if (mMvpView != null) {
                        mMvpView.dismissLoading();
                        //判断是否注册成功
                        queryRegisterStatusForInformationPlatform(provinceUnitId);
                    }
                    //修改完成
                    SharedPreferencesManager.putUserName((String) map.get("username"));
                    // The edited username and headPhoto entries are cast to String and stored even
                    // when they are null.
                    SharedPreferencesManager.putheadimg((String) map.get("headPhoto"));
                    // The province id is stored as text, e.g. 43 becomes "43"; if findRegConfs()
                    // never ran, "0" is stored.
                    SharedPreferencesManager.putShengId("" + provinceUnitId);
                    if(map.get("unit")!=null){
                        if(!TextUtils.isEmpty((String) map.get("unit"))){
                            // The unit entry must be a numeric String; a non-numeric value makes
                            // Integer.parseInt throw, and null or empty values leave the stored
                            // unit id unchanged.
                            UserPrefs.setUserUnitId(Integer.parseInt((String) map.get("unit")));
                        }
                    }
                }
                @Override
                public void onError(String msg, int errorCode) {
                    mMvpView.dismissLoading();
                    // Same code-to-message mapping as registration, but without the analytics or
                    // EventTracker reporting.
                    if (errorCode == 1356) {
                        mMvpView.showToast("身份证号已注册，请重试");
                    } else if (errorCode == 1359) {
                        mMvpView.showToast("该手机号已被占用，请重试");
                    } else if (errorCode == 1357) {
                        mMvpView.showToast("邮箱已注册，请重试");
                    } else if (errorCode == 9996) {
                        mMvpView.showToast("消息格式错误");
                    } else if (errorCode == 9997) {
                        mMvpView.showToast("缺少必要参数");
                    }
                    else if (errorCode == 2017) {
                        mMvpView.showToast("邀请码输入有误，请核实后输入");
                    }
                    else if (errorCode == 2018) {
                        mMvpView.showToast("邀请码已失效");
                    } else {
                        mMvpView.showToast(msg);
                    }
                }
            });
        }
    }

    //图片上传
    public void uploadImg(File file) {
        mDataRepository.uploadImg(file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel data) {
                if (mMvpView != null) {
                    // A null response or a null data object is dropped silently, so the view gets
                    // no callback and no error.
                    if (data == null) {
                        return;
                    }
                    if (data.getData() == null) {
                        return;
                    }
                    mMvpView.showMessage(data.getData().getUrl());
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
                if (mMvpView != null) {
                    // The server's msg is discarded; every failure shows the same network-failure
                    // text.
                    mMvpView.showToast("网络连接失败");
                }
            }
        });
    }

    //根据code 查询数据字典
    public void selectDictitemByCode(final RegisterEditActivity.ConfigCode code){
        // The ConfigCode is captured by the callback and passed back with the result, so the view
        // knows which field the items belong to.
        mDataRepository.selectDictitemByCode(code.getCode(), new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel data) {
                if (mMvpView != null) {
                    mMvpView.showConfigWithEducation(code,data);
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
                if(mMvpView!=null){
                    // On failure the view still receives the code alone, letting it fall back for
                    // that field, followed by the error toast.
                    mMvpView.showConfigCode(code);
                    mMvpView.showToast(msg);
                }
            }
        });
    }

    /**
     * 获取地址信息
     */
    public void getAddress() {
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel data) {
                if (mMvpView != null) {
                    // The address list is handed over before the loading indicator is dismissed.
                    mMvpView.showAddress(data);
                    mMvpView.dismissLoading();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mMvpView != null) {
                    // Failure calls onSubmit() on the view before the toast, rather than
                    // dismissing loading as the success path does.
                    mMvpView.onSubmit();
                    mMvpView.showToast(msg);
                }
            }
        });
    }

    /**
     * 获取职称
     */
    public void getTitle() {
        mDataRepository.getTitle(new DataSource.GetDataCallBack<TitleModel>() {
            @Override
            public void onResult(TitleModel data) {
                if (mMvpView != null) {
                    mMvpView.showTitles(data);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mMvpView != null) {
                    // Failure calls showSubmitting() on the view followed by the error toast.
                    mMvpView.showSubmitting();
                    mMvpView.showToast(msg);
                }
            }
        });
    }

    /**
     * 注册成功后自动登录
     */
    public void login(String username, String password) {
        // The second argument to the repository login is passed as an empty string; register()
        // calls this with the id number as username.
        mDataRepository.login(username, "", password, new DataSource.GetDataCallBack<LoginModel>() {
            @Override
            public void onResult(LoginModel data) {
                // The view is told it is ready before the session data below is written.
                mMvpView.onPrepared();
                UserPrefs.setUserCode(data.getData().getUser().getIdnumber());
                UserPrefs.setUserUnitId(data.getData().getUser().getUnit());
                // The same token is stored under both the sign-in key and the account-sign key.
                SharedPreferencesManager.putSignIn(data.getData().getToken());
                SharedPreferencesManager.putAccountSign(data.getData().getToken());
                SharedPreferencesManager.putUserName(data.getData().getUser().getUsername());
                SharedPreferencesManager.putheadimg(data.getData().getUser().getHeadPhoto());
                SharedPreferencesManager.putid(data.getData().getUser().getId());
                SharedPreferencesManager.putphone(data.getData().getUser().getTel());
                SharedPreferencesManager.putEmail(data.getData().getUser().getEmail());
                // The full login response is also kept as a JSON string alongside the individual
                // fields.
                SharedPreferencesManager.putuserdata(GsonUtil.getInstance().toJson(data));
                //绑定诸葛统计用户
                EventTracker.reportUserInfo(data.getData().getUser().getId() + "", data.getData().getUser().getUsername(),data.getData().getUser().getIdnumber(), data.getData().getUser().getTel(),
                        data.getData().getUser().getUnitProvinceName() + "" + data.getData().getUser().getUnitCityName() + "" + data.getData().getUser().getUnitAreaName());
                // Both events are sent only after a successful auto-login, so a registration whose
                // login fails records no registration-success event here.
                EventTracker.reportRegisterSuccess("账号");
                EventTracker.reportLogin("账号");
            }
            @Override
            public void onError(String msg, int errorCode) {
                // No null check on the view and no loading state to clear; only the server message
                // is shown.
                mMvpView.showToast(msg);
            }
        });
    }

    public void getUserInfo() {
        mDataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel data) {
                if (mMvpView != null) {
                    mMvpView.showUserInfo(data);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mMvpView != null) {
                    // On failure the view's onFinish() runs before the toast.
                    mMvpView.onFinish();
                    mMvpView.showToast(msg);
                }
            }
        });

    }
}
