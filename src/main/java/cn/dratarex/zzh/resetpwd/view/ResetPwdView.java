/*
 * Callback that the reset-password presenter calls after a successful change.
 */
package cn.dratarex.zzh.resetpwd.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ResetPwdView extends BaseView {
                    void resetPwdSuccess();
}
