/*
 * Callback contract a preparation home screen implements to receive titles, marks, class data,
 * industry data and a user-info check from its presenter. addShoppingCarSuccess and
 * addUserPlanClass take no arguments and only signal an outcome.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;

/**
 * 备考首页view
 */

public interface ClassView extends BaseView {
    void gettitle(TitleModel model);

    void gettitleflat();

    void getmark(ClassMarkModel model);

    void getmarkflat();

    void getclassdata(GoodClassBean.DataBean dataBean);
    void checkUserInfoIsAll(CheckInfoBean checkInfoBean);

    void getIndustry(IndustryModel model);

    void addShoppingCarSuccess();

    void addUserPlanClass();

    /**
     * Takes the same GoodClassBean.DataBean type as getclassdata, so both can share rendering.
     */
    void getAreaMustCourse(GoodClassBean.DataBean dataBean);

    void getclassdataError(String msg);

}
