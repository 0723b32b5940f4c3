/*
 * Verification result callbacks: onFailure with a message and code, or onSuccess.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface VerifyView  extends BaseView {
    void onFailure(String msg, int code);

    void onSuccess();

}
