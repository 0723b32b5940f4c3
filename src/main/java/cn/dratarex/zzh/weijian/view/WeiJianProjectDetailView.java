package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

/**
 * Weijian project detail: project info, its courses, joining the project and the user check.
 */
public interface WeiJianProjectDetailView extends BaseView {
    void getWeijianInfoSuccess(WeiJianListBean bean);

    void getProjectCourseSuccess(List<WeijianCourseBean> courses);

    void inserUserWeiJianSuccess(int userPlanId);

    void userAuthSuccess();

    void userAuthFail(String errMessage);
}
