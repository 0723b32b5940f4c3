/*
 * Exam screen presenter that starts three repository requests, each with its own result callback
 * bound to this presenter. Results return through those callbacks, which read the presenter's view
 * field and call the matching show method on ExamView. The same pxPlanId serves both the
 * plan-detail and the PX plan request.
 */
package cn.dratarex.zzh.exam.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.exam.view.ExamView;

public class ExamPresenter extends BasePresenter<ExamView> {

    private final ApiRepository repository = ApiRepository.getInstance();

    public ExamPresenter(ExamView view) {
        super(view);
    }

    public void loadExamCard(int ecid) {
        repository.getExamCards(ecid, new ExamCardResultCallback(this));
    }

    public void loadExamPlanDetails(int pxPlanId) {
        repository.getExamPlanDetail(pxPlanId, new ExamPlanDetailsResultCallback(this));
    }

    public void loadPxPlan(int pxPlanId) {
        repository.getPxPlans(pxPlanId, new PXPlanResultCallback(this));
    }
}
