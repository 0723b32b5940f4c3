/*
 * Screen callbacks receiving class data, a user-info completeness check result, or an error
 * message string when class data fails.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * 精品课首页view
 */

public interface ClassJPKView extends BaseView {
    void getclassdata(GoodClassBean.DataBean dataBean);
    void checkUserInfoIsAll(CheckInfoBean checkInfoBean);
    void getclassdataError(String msg);

}
