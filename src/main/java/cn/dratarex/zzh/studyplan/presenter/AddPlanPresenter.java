/*
 * Presenter for the train-plan list screen: it fetches paged plan lists through the shared
 * ApiRepository and submits plan additions, pairing each request with a callback that pushes the
 * outcome back into the TrainPlanListView.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.studyplan.view.TrainPlanListView;

public class AddPlanPresenter extends BasePresenter<TrainPlanListView> {
    private ApiRepository dataManager;

    public AddPlanPresenter(TrainPlanListView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    /**
     * Results arrive in TrainPlanListCallback, which passes the model straight to showPlans.
     */
    public void updatePlanSchedule(int productId, int page, int perCount, int start, int end) {
        // the repository takes the last two values in reverse order
        dataManager.getTrainPlans(productId, page, perCount, end, start,new TrainPlanListCallback(this));
    }

    /**
     * The bean is not sent to the server; it only travels in AddPlanCallback so it can be handed
     * back to the view.
     */
    public void addPlan(int productId, int type, TrainPlanModel.DataBean.ListBean bean) {
        dataManager.addPlan(productId, type,new AddPlanCallback(this, bean));
    }
}
