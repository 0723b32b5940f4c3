package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.live.view.LiveListView;

import java.util.List;

public class LiveListPresenter extends BasePresenter<LiveListView> {
    private final ApiRepository repository;

    public LiveListPresenter(final LiveListView liveListView) {
        super(liveListView);
        this.repository = ApiRepository.getInstance();
    }

    public void loadLiveList(final int pageNo, final List<Integer> payTypes, final List<Integer> liveStatuses, final List<Integer> classTypes, final List<Integer> liveTypes, final int learnHourValid) {
        // The page size is fixed at 10. pageNo, the four lists and learnHourValid pass through
        // unchanged, and the result reaches the view through LiveListCallback.
        this.repository.getLiveClasses(pageNo, 10, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid, new LiveListCallback(this));
    }
}
