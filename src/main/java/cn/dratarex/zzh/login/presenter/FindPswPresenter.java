/*
 * Validates password-recovery input (phone number plus ID card number, or ID card number plus
 * email) before passing it to the data repository. Each method checks its fields in a fixed order,
 * posts a toast for the first failure and stops, so the repository is called only when every check
 * passes. A callback forwards success or error to the view.
 */
package cn.dratarex.zzh.login.presenter;

import android.text.TextUtils;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.FindPswView;

public class FindPswPresenter extends BasePresenter<FindPswView> {
    /**
     * Obtained from DataRepository.getInstance() when the presenter is constructed; both recovery
     * methods send their requests through it.
     */
    private DataRepository dataRepository = DataRepository.getInstance();

    public FindPswPresenter(FindPswView view) {
        super(view);
    }

    /**
     * 手机找回密码
     *
     * @param findPswAccount 手机号
     * @param findPswId      身份证号
     */
    public void phoneFind(String findPswAccount, String findPswId) {
        // Both fields are checked for emptiness before either format, so an empty phone number
        // with a malformed ID shows only the empty-phone toast.
        if (TextUtils.isEmpty(findPswAccount)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(findPswId)) {
            ToastUtil.postTextToast("身份证号不能为空");
            return;
        } else if (!StringUtil2.isMobile(findPswAccount)) {
            ToastUtil.postTextToast("手机号格式错误,请重试");
        } else if (!StringUtil2.isIdCard(findPswId)) {
            ToastUtil.postTextToast("身份证号格式错误,请重试");
        } else {
            dataRepository.phoneFind(findPswAccount, findPswId, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel model) {
                    // The callback forwards only while mMvpView is non-null, so a result arriving
                    // with no view attached is dropped.
                    if (mMvpView != null) {
                        // Success only signals the view; the returned BaseModel is not passed on.
                        mMvpView.getresult();
                    }
                }

                @Override
                public void onError(String message, int code) {
                    if (mMvpView != null) {
                        mMvpView.findPswError(message,code);
                    }
                }
            });
        }
    }

    /**
     * 邮箱找回密码
     *
     * @param findPswId    身份证号
     * @param findPswEmail 邮箱号
     */
    public void emailFind(String findPswId, String findPswEmail) {
        // The ID number is checked first here, so an empty ID hides any email problem.
        if (TextUtils.isEmpty(findPswId)) {
            ToastUtil.postTextToast("身份证号不能为空");
            return;
        } else if (TextUtils.isEmpty(findPswEmail)) {
            ToastUtil.postTextToast("邮箱不能为空");
            return;
        } else if (!StringUtil2.isIdCard(findPswId)) {
            ToastUtil.postTextToast("身份证号格式错误,请重试");
        }else if (!StringUtil2.isEmail(findPswEmail)){
            ToastUtil.postTextToast("邮箱格式错误,请重试");
        }else {
            dataRepository.emaliFind(findPswId, findPswEmail, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel model) {
                    if (mMvpView != null) {
                        mMvpView.getresult();
                    }
                }

                @Override
                public void onError(String message, int code) {
                    if (mMvpView != null) {
                        mMvpView.findPswError(message,code);
                    }
                }
            });
        }
    }
}
