package cn.dratarex.zzh.resetpwd.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

public interface ResetPwdView extends BaseMvpView {
                    /**
                     * Called by ResetPwdPresenter once the repository returns any result.
                     */
                    void resetPwdSuccess();
}
