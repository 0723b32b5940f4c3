/*
 * MVP view contract for screens that display an industry list and hide a loading indicator.
 */
package cn.dratarex.zzh.teacher.view;

import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

/**
 * 行业列表接口
 */
public interface IndustryView extends BaseView {
    /**
     * 显示行业列表
     */
    void showIndustries(ArrayList<IndustryBean> data);

    void hideLoading();
}
