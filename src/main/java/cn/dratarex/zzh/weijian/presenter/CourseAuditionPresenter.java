/*
 * Starts the two audition requests through the shared ApiRepository instance. Each request gets a
 * new callback bound to this presenter, which parses the reply and calls back into the
 * WeijianAuditionView.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianAuditionView;

public class CourseAuditionPresenter extends BasePresenter<WeijianAuditionView> {
    private final ApiRepository dataManager = ApiRepository.getInstance();

    public CourseAuditionPresenter(WeijianAuditionView view) {
        super(view);
    }

    public void loadAuditionCourses(int pid) {
        this.dataManager.getDetailById(pid, new AuditionListCallback(this));
    }

    public void loadAuditionDetail(int pid, int classType) {
        this.dataManager.getCategoryInfo(pid, classType, new AuditionCallback(this));
    }
}
