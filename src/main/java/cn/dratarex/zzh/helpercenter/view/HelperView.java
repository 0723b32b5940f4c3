/*
 * Receives help center results from HelperPresenter: the parsed category list, and one page of
 * articles as the full model.
 */
package cn.dratarex.zzh.helpercenter.view;

import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface HelperView extends BaseView {
    void getHelpTitleList(ArrayList<HelpListBean> listBean);

    void helperCenterList(HelperCenterListModel helpListBean);
}
