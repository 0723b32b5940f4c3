/*
 * Adds a loading-dialog callback and a network-error callback to BaseView.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PlanStatusView extends BaseView{

    void showLoadingDialog();

    void showNetError();
}
