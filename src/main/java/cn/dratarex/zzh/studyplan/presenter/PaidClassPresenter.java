/*
 * Drives the paid-class screen: it loads paged lists of paid entries and the classes not yet
 * added, looks classes up by id, and saves a plan class. Each is sent through ApiRepository with a
 * callback that reports to PlanClassView, and paging state lives in pageIndex, which the two list
 * callbacks advance.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.studyplan.view.PlanClassView;

import java.util.List;

public class PaidClassPresenter extends BasePresenter<PlanClassView> {
    private ApiRepository dataManager;
    /**
     * Next page to request; the list callbacks increment it after a successful reply. Refresh sets
     * it to 1 and success makes it 2, so a load-more then asks for page 2 and moves it to 3.
     */
    int pageIndex;

    public PaidClassPresenter(PlanClassView view) {
        super(view);
        // Creates its own ApiRepository instead of calling getInstance as the other presenters
        // here do.
        dataManager = new ApiRepository();
    }

    public void loadUnaddedClasses(int id, int page) {
        dataManager.getUnAddClasses(id, page,new UnaddedClassCallback(this));
    }

    public void loadPaidClasses(int productId, int productType, boolean isLoadMore) {
        if (isLoadMore) {
            // no first page has been loaded yet
            if (pageIndex < 2) return;
            dataManager.getPaidUsers(productId, pageIndex, productType,new PaidListLoadMoreCallback(this));
        } else {
            pageIndex = 1;
            dataManager.getPaidUsers(productId, pageIndex, productType,new PaidListRefreshCallback(this));

        }

    }

    public void savePlanClass(int productId, String classList, String des, int order) {
        dataManager.addUserPlanClass(productId,classList,des,order,new AddPlanResultCallback(this));
    }

    public void loadClassesByIds(List<Integer> selList) {
        dataManager.getClassesByIds(selList,new ClassIdsCallback(this));
    }
}
