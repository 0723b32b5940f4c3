/*
 * Loads data for the project list screen. Each method starts one ApiRepository request with a new
 * callback bound to this presenter, and that callback updates the WeijianProjectListView through
 * presenter.view.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

public class WeiJianCoursePresenter extends BasePresenter<WeijianProjectListView> {
    private final ApiRepository dataManager = ApiRepository.getInstance();
    public WeiJianCoursePresenter(WeijianProjectListView view) {
        super(view);
    }

    public void loadInitialData() {
        this.dataManager.getUserAuth(new CourseActionCallback(this));
    }

    public void loadCourseList(int id) {
        this.dataManager.getDetailById(id, new CourseListCallback(this));
    }

    public void loadWeiJianList(int id) {
        this.dataManager.getChildren(id, new WeiJianListCallback(this));
    }

    /**
     * Uses the same getClassUpInfo request as ExamStatusPresenter, but the reply goes to showCount
     * on this presenter's view.
     */
    public void loadWeiJianExamStatus(int type, int id) {
        dataManager.getClassUpInfo(type, id, new WeiJianExamStatusCallback(this));
    }
}
