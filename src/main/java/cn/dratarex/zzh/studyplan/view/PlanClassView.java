/*
 * Declares the view callbacks for plan classes: paid info, selected ids, classes not yet added, an
 * empty state and coded errors.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface PlanClassView extends BaseView{

    /**
     * Errors carry an int code together with the message.
     */
    void showError(int what, String msg);

    void showPaidInfo(FindUserPaidModel findUserPaidModel);

    void showSelectedIds(ArrayList<Integer> list);

    void showUnAddClasses(PlanUnAddClassModel model);

    void showEmpty();
}
