package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

public interface MyCenterView extends BaseMvpView {
    /**
     * Receives the message count. HomeView declares the same callback.
     */
    void haveMessage(int messageNum);
    void hasSetPwd(boolean hasSetPwd);
}
