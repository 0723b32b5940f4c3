/*
 * Callbacks that a help-center screen implements to receive results: a searched page of entries
 * and the parsed list of help rows.
 */
package cn.dratarex.zzh.helpercenter.view;

import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface HelpCenterView extends BaseView {
    void showHelperCenterList(HelperCenterListModel model);
    void showHelpList(ArrayList<HelpListBean> data);
}
