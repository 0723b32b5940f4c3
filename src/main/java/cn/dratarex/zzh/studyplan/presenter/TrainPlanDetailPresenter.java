/*
 * Runs the train-plan detail screen: it binds class ids, pages the plan detail, checks purchase
 * state, pay type and course status, saves plan info and performs two further actions. Each is a
 * single ApiRepository call paired with a callback that updates TrainPlanDetailView. The presenter
 * holds no paging state; page numbers come from the caller.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.studyplan.view.TrainPlanDetailView;

public class TrainPlanDetailPresenter extends BasePresenter<TrainPlanDetailView> {
    private ApiRepository dataManager;

    public TrainPlanDetailPresenter(TrainPlanDetailView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    /**
     * cids is a string of class ids passed through unchanged; success calls onFetchEnd.
     */
    public void bindCourse(int id, String cids) {
        dataManager.updateUserClassIds(id, cids, new PlanJoinCallback(this));
    }

    public void loadPlanHistory(int id, int page) {
        dataManager.getTrainPlanDetail(id, page, new TrainPlanDetailCallback(this));
    }

    /**
     * Calls getUpInfo, and PlanSyncCallback stops the refresh indicator when it returns.
     */
    public void deletePlan(int id) {
        dataManager.getUpInfo(id, new PlanSyncCallback(this));
    }

    public void checkBuyState(int productId){
        dataManager.getCourseClass(productId,new PurchaseStatusCallback(this));
    }

    public void loadPayType(int productId,int type){
        dataManager.getUpRelations(productId,type,new PayTypeCallback(this));
    }

    public void checkCourse(int productId) {
        dataManager.checkCourse(productId,new CheckCourseCallback(this));
    }

    public void savePlanInfo(int productId, String name, String desc, int price) {
        dataManager.addUserPlanClass(productId,name,desc,price,new PlanUpdateCallback(this));
    }

    /**
     * Calls activeLearnBySelf; success shows the batch bar.
     */
    public void loadPlanCourses(int id) {
        dataManager.activeLearnBySelf(id,new PlanActionCallback(this));
    }
}
