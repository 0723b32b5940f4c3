/*
 * Callbacks through which home detail data reaches the implementing view. It covers good-class
 * entries to show or select, check and LiuZhou info, class marks, titles, industries and id lists.
 * A numbered loading call and toast call sit alongside these.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface HomeInfoView extends BaseView {

    void showLoading2();

    void showToast2(String msg);

    void selectGoodClass(GoodClassBean.DataBean dataBean);

    /**
     * doWhat travels with the id list as a plain int, and its meaning is set by the caller.
     */
    void showIdList(ArrayList<Integer> idList,int doWhat);

    void showCheckInfo(CheckInfoBean checkInfoBean);

    void showGoodClass(GoodClassBean.DataBean dataBean);

    void showLiuZhouInfo(LiuZhouInfoBean liuZhouInfoBean);

    void showClassMark(ClassMarkModel markModel);

    void showTitle(TitleModel titleModel);

    void showIndustries(IndustryModel industryModel);


}
