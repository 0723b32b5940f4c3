/*
 * Contract for a screen that shows either a list or its empty state.
 */
package cn.dratarex.zzh.m.view;

import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface XueLiView extends BaseView {
    void showEmpty();

    void showXueLi(List<XueLiModel.DataBean> list);
}
