package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

/**
 * Weijian project list with its subject filter.
 */
public interface WeiJianView extends BaseView {
    void getWeijianProjectSuccess(List<WeiJianListBean> projects, boolean lastPage);

    void getSubjectListSuccess(SubjectListBean data);

    void userAuthSuccess();
}
