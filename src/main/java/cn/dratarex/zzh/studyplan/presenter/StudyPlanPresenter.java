/*
 * Serves the study-plan detail screen by mapping each user action onto one ApiRepository request
 * and the callback that will update StudyPlanDetailView. No state is kept between calls apart from
 * the shared repository.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.studyplan.view.StudyPlanDetailView;

public class StudyPlanPresenter extends BasePresenter<StudyPlanDetailView> {
    private ApiRepository dataManager;

    public StudyPlanPresenter(StudyPlanDetailView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    public void loadStudyPlans(int productId,int page){
        dataManager.getUpRelations(productId, page, new PayTypeCallback2(this));
    }
    public void loadCourseList(int planId, int page) {
        dataManager.getStudyPlanDetail(planId, page, new PlanDetailCallback(this));
    }
    public void loadPlanSummary(int id) {
        dataManager.getPlanMessage(id, new PlanMessageCallback2(this));
    }

    /**
     * The id is sent as a string, and the remark goes only to the callback, not to the repository.
     */
    public void savePlanRemark(int planId, String remark, String stages) {
        dataManager.updateReason(String.valueOf(planId), stages, new PlanStatusCallback(this,remark));
    }

    /**
     * Through PlanMessageCallback, the reply's message text ends up as a hint on the view.
     */
    public void queryPayStatus(int id) {
        dataManager.getSubItems(id, new PlanMessageCallback(this));
    }

    /**
     * StudyPlanSubmitCallback reports success to the view as an empty message with code 200.
     */
    public void updatePlanTitle(int id, String classIds) {
        dataManager.updateUserClass(id, classIds, new StudyPlanSubmitCallback(this));
    }

    /**
     * The view receives the reply's wasBuy value through showFlag.
     */
    public void checkPurchased(int id) {
        dataManager.getCourseClass(id, new CourseBuyStatusCallback(this));
    }
}
