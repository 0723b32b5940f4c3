/*
 * Callbacks for the study-plan detail screen. They cover the certificate request, plan data,
 * course deletion, pay type, purchase check, plan messages and a hint shown to the wrong user
 * role.
 */
package cn.dratarex.zzh.studyplan.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;

public interface PlanDetailView extends BaseView {


    /**
     * 申请证书(点击申请证书)
     *
     * @param challengeType 公开课id=1.学习计划id=10(固定 ,"10")
     */
    void applyCertificate(String challengeType);
    /**
     * This overload adds an int type on top of the challenge type; the other overload takes the
     * string alone.
     */
    void applyCertificate(String challengeType, int type);

    /**
     * 学习计划的数据
     *  @param data
     */
    void requestDetailData(StudyPlanDetailModel data);

    /**
     * 删除课程
     *
     * @param info
     * @param id
     */
    void deleteCourse(String info, int id);

    void planPayTypeSucc(int payType);

    /**
     * True or false tells whether the plan's courses are already bought.
     */
    void checkCourseIsBuy(boolean b);

    void planMessageData(PlanMessageModel data);

    /**
     * 此项目目前供教管端使用(请登录个人中心教管端进行操作)
     */
    void thisPlanHintMsg(String msg);
}
