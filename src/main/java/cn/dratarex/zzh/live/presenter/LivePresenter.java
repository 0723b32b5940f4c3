/*
 * Presenter for the live detail screen. Each public method starts one ApiRepository request and
 * hands the result to a callback class that updates the LiveDetailView. The calls are independent
 * of each other, and every callback checks that the view is still attached before it touches it.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.live.view.LiveDetailView;

public class LivePresenter extends BasePresenter<LiveDetailView> {
    private final ApiRepository repository;

    public LivePresenter(final LiveDetailView liveDetailView) {
        super(liveDetailView);
        this.repository = ApiRepository.getInstance();
    }

    public void loadLiveInfo(final int id) {
        this.repository.getClassDetail(id, new LiveInfoCallback(this));
    }

    public void loadPermission() {
        this.repository.checkRemindTel(new LiveStatusCallback(this));
    }

    public void submit(final String value, final int id, final int progress) {
        // progress is also kept in SubmitCallback, so once the server accepts the request the view
        // is shown the value that was sent.
        this.repository.setLiveRemind(value, id, progress, new SubmitCallback(this, progress));
    }

    public void loadLessons(final int id) {
        ApiRepository.getInstance().getClassSummary(id, new LiveLessonListCallback(this));
    }

    public void updateStatus(final int first, final int second, final int third) {
        this.repository.getCertClass(first, second, third, new StatusUpdateCallback(this));
    }
}
