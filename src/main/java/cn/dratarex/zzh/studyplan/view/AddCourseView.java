/*
 * Callbacks through which a presenter reports the state of courses in a study plan to its screen:
 * added courses, courses not yet added, an empty plan and unpaid classes.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;

import java.util.ArrayList;

public interface AddCourseView extends BaseView{
    //添加课程
    void addCourse(int planId, String remark);

    //获取用户添加的计划
    void findUserPaidClass(FindUserPaidModel data);
    //获取计划除已经添加的成功的课程外的课程信息
    void planUnAddClass( PlanUnAddClassModel data);
    //当前计划下没有课程，请先添加课程
    void courseNull();
    //判断已添加的课程是否购买，待购买的班级班级ids，0为全部为已购买
    void checkClassIsBuy(ArrayList<Integer> idsList);

}
