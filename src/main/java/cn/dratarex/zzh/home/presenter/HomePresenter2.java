/*
 * Presenter for the home screen. Each load method calls one ApiRepository operation and gives it a
 * callback holding this presenter; the callback then checks the view and updates it. Callbacks
 * also write back into shared state: CourseStatusCallback sets isOpen, and PostponeCheckCallback
 * uses dataManager to chain a second request. loadCourseList rewrites the caller's SearchModel in
 * place before searching.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.home.view.HomeInfoView;

public class HomePresenter2 extends BasePresenter<HomeInfoView> {
    /**
     * Starts true; CourseStatusCallback overwrites it from the status response or from two error
     * codes.
     */
    public boolean isOpen = true;//开关是否开启
    /**
     * Package-visible, so PostponeCheckCallback can send the follow-up add-to-cart request through
     * the same repository.
     */
    final ApiRepository dataManager = ApiRepository.getInstance();

    public HomePresenter2(HomeInfoView view) {
        super(view);
    }

    public void loadIndustries() {
        dataManager.getIndustries(new IndustryCallback2(this));
    }

    /*检测延期补训*/
    public void checkPostpone(int classId, int stage, int year) {
        // The callback keeps classId, stage and year, so when the year info allows a postponed
        // purchase it can request the cart add without coming back here.
        dataManager.getYearInfo(year, new PostponeCheckCallback(this, classId, stage, year));
    }


    /*标题获取*/
    public void loadTitle() {
        dataManager.getTitles(new TitleCallback(this));
    }

    public void loadCheckInfo() {
        dataManager.getNotices(new CheckInfoCallback2(this));
    }

    /*课程获取*/
    public void loadGoodClasses(int type) {
        dataManager.getGoodClasses(type, new GoodClassCallback(this));
    }


    public void loadYearList(int trainType, int stage, int areaId) {
        dataManager.getProvinceCityArea(trainType, stage, areaId, new SelectYearCallback(this));
    }

    /*
     * 状态获取*/
    public void loadStatus() {
        dataManager.getSpecialData(new CourseStatusCallback(this));
    }

    /*检测延期补训
     * year:年份
     * classId:种类
     * stage:期*/
    public void checkPostponeFor(int year, int classId, int stage) {
        // Runs the same check, taking year first; it only reorders the arguments for
        // checkPostpone.
        this.checkPostpone(classId, stage, year);
    }

    /*列表获取*/
    public void loadCourseList(int classType, int pageNum, int pageSize, SearchModel model) {
        // trainType 为 4 时不执行任何操作
        if (model.trainType == 4)
            return;
        // 第一页时同时刷新状态
        if (pageNum == 1) {
            // This method does not wait for the status result before starting the search below, so
            // isOpen may still hold its old value while the list loads.
            loadStatus();
        }
        // For this role the caller's mark list is always discarded and rebuilt, so the model keeps
        // the new marks and any defaulted jobTypeId after the call.
        if (ZJApp.isRole21Sub283()) {
            model.marklist.clear();
            if (model.jobTypeId == 0) {
                // A jobTypeId of 0 is treated as unset and gets a per-year default: 2168 for the
                // tested year, 1806 for any other year.
                model.jobTypeId = model.year == 2025 ? 2168 : 1806;
            }
            if (model.year == 2025) {
                // Example: trainType 2, classType 0 and jobTypeId 0 in the tested year ends with
                // marklist [2168]; a non-zero classType gives [2174]. trainType 1 ignores
                // classType, and any other trainType leaves marklist empty.
                switch (model.trainType) {
                    case 1:
                        model.marklist.add(2175);
                        break;
                    case 2:
                    case 3:
                        if (classType == 0) {
                            model.marklist.add(model.jobTypeId);
                        } else {
                            model.marklist.add(2174);
                        }
                        break;
                }
            } else {
                // For other years, trainType 1 adds 2181 then 2180. trainType 2 or 3 uses
                // jobTypeId or 2184, chosen by classType in the same way.
                switch (model.trainType) {
                    case 1:
                        model.marklist.add(2181);
                        model.marklist.add(2180);
                        break;
                    case 2:
                    case 3:
                        if (classType == 0) {
                            model.marklist.add(model.jobTypeId);
                        } else {
                            model.marklist.add(2184);
                        }
                        break;
                }
            }
        }
        // Roles that fail the check above reach this call with the caller's marklist untouched.
        dataManager.searchGoodClasses(classType, pageNum, pageSize, model, new GoodClassListCallback(this));
    }

    public void loadClassMarks(int trainType, int provinceId, int cityId, int areaId,
                               int industryId) {
        dataManager.getClassMarkByArea(trainType, provinceId, cityId, areaId, industryId, new ClassMarkCallback2(this));
    }

}
