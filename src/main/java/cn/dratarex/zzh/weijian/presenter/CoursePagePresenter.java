/*
 * Drives the subject page. Each load method sends one ApiRepository request with a new callback
 * bound to this presenter, and that callback reads presenter.view to update the
 * WeijianSubjectView. Two paged loaders exist, one by search filters and one by subject and year.
 * Both report the page items together with an isLastPage flag.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

public class CoursePagePresenter extends BasePresenter<WeijianSubjectView> {
    private final ApiRepository dataManager = ApiRepository.getInstance();

    public CoursePagePresenter(WeijianSubjectView view) {
        super(view);
    }
    public void loadYears(int classType) {
        this.dataManager.getQueryTypeData(classType, new YearsCallback(this));
    }

    public void loadPagedCourses(int classType, String keyword, int page, int size, int subject, int year) {
        this.dataManager.searchSubjectClasses(classType, keyword, page, size, subject, year, new PagedListCallback(this));
    }

    public void loadPagedWeiJianList(int subject, int year) {
        this.dataManager.getYearPageData(subject, year, new PagedListCallbackAlt(this));
    }

    /**
     * The reply's maxMoney value reaches the view as the first discount amount, with 0 as the
     * second.
     */
    public void loadMaxMoney() {
        this.dataManager.getMaxCouponAmount(new MaxMoneyCallback(this));
    }

    public void loadSubjects() {
        this.dataManager.getSubjects(new SubjectListCallback(this));
    }

    /**
     * Shares getUserAuth with WeiJianCoursePresenter.loadInitialData, but here success only moves to
     * the next step.
     */
    public void checkCompletion() {
        this.dataManager.getUserAuth(new CompletionCallback(this));
    }
}
