/*
 * Operations presenters call on a view: toast a message, show loading or hide it.
 */
package cn.dratarex.zzh.common.mvp2;

public interface BaseView {
    void showToast(String msg);
    void showLoading();
    void dismissLoading();
}
