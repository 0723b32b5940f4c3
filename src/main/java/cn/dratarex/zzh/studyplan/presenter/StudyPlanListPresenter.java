/*
 * Loads the study-plan list in pages filtered by a key string, either refreshing from page 1 or
 * continuing from pageIndex; RefreshPlanCallback and LoadMorePlanCallback both show the results
 * and advance the counter.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.studyplan.view.StudyPlanListView;

public class StudyPlanListPresenter extends BasePresenter<StudyPlanListView> {
    private ApiRepository dataManager;
    /**
     * Next page number; it is 0 before any refresh, so load-more is refused until a refresh
     * succeeds.
     */
    int pageIndex;

    public StudyPlanListPresenter(StudyPlanListView view) {
        super(view);
        dataManager = ApiRepository.getInstance();
    }

    public void loadPlanList(boolean isLoadMore, String key) {
        if (isLoadMore) {
            // no first page has been loaded yet
            if (pageIndex < 2) return;
            dataManager.getStudyPlans(pageIndex, key, new LoadMorePlanCallback(this));
        } else {
            pageIndex = 1;
            dataManager.getStudyPlans(pageIndex, key, new RefreshPlanCallback(this));

        }
    }
}
