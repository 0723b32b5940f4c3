/*
 * Callbacks that SafeCenterPresenter delivers to the security-center screen, one per request
 * outcome. bindFail carries a message and code.
 */
package cn.dratarex.zzh.setting.view;

import cn.dratarex.zzh.bean.SafeCenterBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * 安全中心页面
 */
public interface SafeCenterView extends BaseView {
    void getAccOauthInfoSuccess(SafeCenterBean safeCenterBean);

    void oauthUnBindSuccess(int oauthType);

    void hasSetPwd(boolean hasSetPwd);

    void bindSuccess();

    void bindFail(String errInfo,int errCode);

    void closeFaceLoginSuccess();
}
