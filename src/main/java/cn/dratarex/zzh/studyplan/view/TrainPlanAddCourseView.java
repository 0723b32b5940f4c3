/*
 * Callbacks used by TranPlanAddCoursePresenter for lookups, paged classes and the add result; the
 * two empty-data methods are never called there.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;

public interface TrainPlanAddCourseView extends BaseView{

    //行业
    void getIndustry(IndustryModel data);
    //班级数据
    void getclassdata(TrainPlanAddCourseModel data, String classpricename);
    //职位等级
    void gettitle(TitleModel data);
    //获取班级数据
    void getmark(ClassMarkModel data);
    //获取职称等级空数据
    void gettitleflat();
    //获取班级空数据
    void getmarkflat();

    /**
     * Carries no data; the call itself signals a successful add.
     */
    void addUserPlanClass();

}
