/*
 * Starts the home screen's data requests. Each load or update method calls one ApiRepository
 * method with a new callback bound to this presenter. That callback later reads the presenter's
 * view field and pushes its result into the HomeView, skipping the update when no view is
 * attached. No method here depends on another having run first, and onSelect and release do
 * nothing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.home.view.HomeView;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * One shared repository obtained from getInstance; every presenter in this package gets its
     * repository the same way.
     */
    private final ApiRepository repository = ApiRepository.getInstance();

    public HomePresenter(final HomeView view) {
        super(view);
    }

    public void onSelect(int position) {
    }

    public void release() {
    }

    public void removeCourses(List<Integer> removeList, int code, int liveStatus) {
        // The ids, code and liveStatus go straight to updateCourseIds. On any reply,
        // RefreshCallback only hides the refresh indicator.
        repository.updateCourseIds(removeList, code, liveStatus, new RefreshCallback(this));
    }

    public void loadLiveStatus() {
        repository.getAreaSettingClassStatus(new LiveStatusCallback(this));
    }

    public void loadStudyProgress() {
        repository.getProvinceInfo(new HomeProgressCallback(this));
    }

    public void loadBanners() {
        repository.getConfig(new HomeBannerCallback(this));
    }

    public void loadCourseList() {
        repository.getHotItems(new CourseListCallback(this));
    }

    public void loadClassNum() {
        repository.getServiceInfo(new ClassNumCallback(this));
    }

    public void loadLiuZhouInfo() {
        repository.getSpecialData(new LiuZhouInfoCallback(this));
    }

    public void loadIndustries() {
        repository.getPayInfo(new IndustryCallback(this));
    }

    public void loadCheckInfo() {
        repository.getNotices(new CheckInfoCallback(this));
    }

    public void loadCourseSelection() {
        repository.getFirstPage(new CourseSelectionCallback(this));
    }

    public void loadHomePop() {
        repository.getAreas(new HomePopCallback(this));
    }

    public void loadClassCourses(int classId, int type, int trainType) {
        // The class id is also stored in the callback so the returned courses can be matched to
        // their class.
        repository.getTrainList(classId, type, trainType, new ClassCourseCallback(this, classId));
    }

    public void loadStudySituation(int classId) {
        repository.getMarkInfo(classId, new StudySituationCallback(this, classId));
    }
}
