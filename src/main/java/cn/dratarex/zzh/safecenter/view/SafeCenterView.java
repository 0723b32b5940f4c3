/*
 * Screen callbacks that the safety-center result handlers invoke, one per outcome, from loaded
 * data and errors to row removal and unbinding.
 */
package cn.dratarex.zzh.safecenter.view;

import cn.dratarex.zzh.bean.SafeCenterBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface SafeCenterView extends BaseView {

    void showSafeCenter(SafeCenterBean mSafeCenterBean);

    void onUpdateSuccess();

    void showHasPassword(boolean hasPassword);

    void showError(String error, int errorCode);

    void removeItem(int position);

    void onUnbindSuccess();
}
