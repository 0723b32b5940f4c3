/*
 * Declares the callbacks for adding to a training plan: class marks, industries, titles, the add
 * result and a form reset.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface TrainPlanAddView extends BaseView{

    void showClassMark(ClassMarkModel classMarkModel);

    void showIndustries(IndustryModel industryModels);

    void showTitles(TitleModel model);

    /**
     * The add result arrives together with the plan id it belongs to.
     */
    void showAddResult(TrainPlanAddCourseModel model, String planId);

    void clearForm();
}
