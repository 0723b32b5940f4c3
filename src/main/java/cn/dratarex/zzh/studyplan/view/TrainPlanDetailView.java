/*
 * Declares the callbacks for a training-plan detail view: fetch start and end, a course check
 * result, the detail model, an editable switch, totals, a dialog, messages, refresh stop and a
 * batch bar.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.CheckCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface TrainPlanDetailView extends BaseView{

    void onFetchStart();

    void onFetchEnd();

    void showCheckResult(CheckCourseModel checkResult);

    void showDetail(TrainPlanDetalModel model);

    void setEditable(boolean wasBuy);

    void showTotal(int count);

    void hideDialog();

    void showMessage(String msg);

    void stopRefresh();

    void showBatchBar();
}
