/*
 * Validates identity input for password recovery by email or by phone, and only then calls the
 * repository. Each check that fails shows a toast and stops, so the user sees only the first
 * problem.
 */
package cn.dratarex.zzh.login.presenter;

import android.text.TextUtils;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.login.view.FindPasswordView;

public class RetrievePasswordPresenter extends BasePresenter<FindPasswordView> {

    private ApiRepository repository;

    public RetrievePasswordPresenter(FindPasswordView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void resetPasswordByEmail(String id, String email) {
        // The checks run in this order: empty id, empty email, id format, email format; e.g. an
        // empty id together with a bad email reports only the id.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.postTextToast("身份证号不能为空");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            ToastUtil.postTextToast("邮箱不能为空");
            return;
        }
        if (!StringUtil2.isIdCard(id)) {
            ToastUtil.postTextToast("身份证号格式错误,请重试");
            return;
        }
        if (!StringUtil2.isEmail(email)) {
            ToastUtil.postTextToast("邮箱格式错误,请重试");
            return;
        }
        repository.verifyIdentity(id, email, new PresenterResultCallback(this));
    }

    public void resetPasswordByPhone(String phone, String id) {
        // The id is checked before the phone even though phone is the first parameter, so an empty
        // id together with an empty phone reports the id.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.postTextToast("身份证号不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (!StringUtil2.isIdCard(id)) {
            ToastUtil.postTextToast("身份证号格式错误,请重试");
            return;
        }
        if (!StringUtil2.isMobile(phone)) {
            ToastUtil.postTextToast("手机号格式错误,请重试");
            return;
        }

        repository.checkIdByPhone(phone, id, new PresenterFailCallback(this));
    }
}
