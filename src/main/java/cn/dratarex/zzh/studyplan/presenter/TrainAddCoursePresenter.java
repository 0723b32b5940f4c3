/*
 * Backs the add-course screen: it adds a course, loads the industry, title and class-mark lists,
 * and submits a plan class, each through the shared ApiRepository with a callback that updates
 * TrainPlanAddView.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.TrainAddCourseModel;
import cn.dratarex.zzh.studyplan.view.TrainPlanAddView;

public class TrainAddCoursePresenter extends BasePresenter<TrainPlanAddView> {
    private ApiRepository dataManager;

    public TrainAddCoursePresenter(TrainPlanAddView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    /**
     * AddCourseCallback hands the view the result along with a JSON copy of its price data.
     */
    public void addCourse(int id, TrainAddCourseModel model) {
        dataManager.getTrainAddCourse(id, model,new AddCourseCallback(this));
    }

    public void loadIndustries() {
        dataManager.getIndustries(new IndustryListCallback(this));
    }

    public void loadTitles() {
        dataManager.getTitles(new TitleListCallback(this));
    }

    public void loadClassMarks(int id) {
        dataManager.getClassMarks(id, new ClassMarkCallback(this));
    }

    /**
     * Uses the same repository call as PaidClassPresenter.savePlanClass, but success here clears
     * the form.
     */
    public void submitPlanCourse(int id, String cname, String desc, int price) {
        dataManager.addUserPlanClass(id,cname,desc,price,new PlanRefreshCallback(this));
    }
}
