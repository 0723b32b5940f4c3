package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * 描述：忘记密码页面的相关方法接口
 */
public interface FindPasswordView extends BaseView {
    /**
     * 跳转到结果页面
     */
    void navigateToResult();

    /**
     * 验证账号存在错误
     */
    void showError(String e, int what);
}
