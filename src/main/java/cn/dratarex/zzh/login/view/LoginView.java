/*
 * Callbacks a login presenter drives: onReset, onVerified and showLoading3.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface LoginView extends BaseView {
    void onReset();

    void onVerified();

    void showLoading3();
}
