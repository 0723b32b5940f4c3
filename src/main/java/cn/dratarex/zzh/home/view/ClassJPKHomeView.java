/*
 * Callback contract a home screen implements so a presenter can hand it title, mark, class and
 * industry data; gettitleflat and getmarkflat carry no payload at all.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;

/**
 * 精品课首页view
 */

public interface ClassJPKHomeView extends BaseView {
    void gettitle(TitleModel model);

    void gettitleflat();

    void getmark(ClassMarkModel model);

    void getmarkflat();

    void getclassdata(GoodClassBean.DataBean dataBean);

    void getIndustry(IndustryModel model);
}
