/*
 * Password screen callbacks: onFailure carries a message and code; onSuccess carries none.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PasswordView extends BaseView {
    void onFailure(String msg, int code);

    void onSuccess();
}
