/*
 * Callbacks that WeiJianFragment implements for subjects, discount, notices, navigation after a
 * check, years and project pages.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.bean.WeiJianListBean;

import java.util.ArrayList;
import java.util.List;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianSubjectView extends BaseView {
    void showSubjects(SubjectListBean subjectList);

    void showDiscount(double maxDiscount, double discount);

    void showMessage(String msg);

    void navigateNext();

    void setYears(ArrayList<Integer> yearList);

    /**
     * When noMore is true, WeiJianFragment ends load-more instead of advancing pageNum.
     */
    void showProjects(List<WeiJianListBean> projects, boolean noMore);
}
