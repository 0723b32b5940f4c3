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

    public void loadLiveList(final int pageNo, final List<Integer> firstIds, final List<Integer> secondIds, final List<Integer> thirdIds, final List<Integer> fourthIds, final int mode) {
        // The page size is fixed at 10. pageNo, the four id lists and mode pass through unchanged,
        // and the result reaches the view through LiveListCallback.
        this.repository.getLiveClasses(pageNo, 10, firstIds, secondIds, thirdIds, fourthIds, mode, new LiveListCallback(this));
    }
}
