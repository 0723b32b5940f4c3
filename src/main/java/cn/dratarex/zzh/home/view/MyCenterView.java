/*
 * Screen callbacks receiving a message count and whether a password exists.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface MyCenterView extends BaseView {
    void haveMessage(int messageNum);
    void hasSetPwd(boolean hasSetPwd);
}
