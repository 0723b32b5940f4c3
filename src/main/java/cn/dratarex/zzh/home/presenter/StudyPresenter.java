/*
 * Starts the study screen's requests and holds one piece of shared state. Class marks and the year
 * list are requested with the user's unit province, city and area from AccountPrefs. Automatic
 * buying, postpone info and hour data use values supplied by the caller. PostponeCallback writes
 * into postponed, and the other callbacks push their results into ClassMarkView.
 */
package cn.dratarex.zzh.home.presenter;

import android.content.Context;

import cn.dratarex.zzh.bean.AutoBuyCourseParam;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.home.view.ClassMarkView;

public class StudyPresenter extends BasePresenter<ClassMarkView> {
    private final ApiRepository repository = ApiRepository.getInstance();
    /**
     * Set by PostponeCallback from the "postponeData" flag; it stays false until a response sets
     * it.
     */
    public boolean postponed;

    public StudyPresenter(final ClassMarkView view) {
        super(view);
    }

    public void loadClassMarks(int year) {
        repository.getClassMarkByArea(1, year, AccountPrefs.getUserInfoData().getUnitProvince(), AccountPrefs.getUserInfoData().getUnitCity(), AccountPrefs.getUserInfoData().getUnitArea(), new ClassMarkCallback(this));
    }

    public void loadYearList() {
        repository.getProvinceCityArea(AccountPrefs.getUserInfoData().getUnitProvince(), AccountPrefs.getUserInfoData().getUnitCity(), AccountPrefs.getUserInfoData().getUnitArea(), new YearListCallback(this));
    }

    public void autoBuyCourses(Context context, AutoBuyCourseParam param) {
        // The context and param are also handed to the callback, because opening the order screen
        // needs both.
        repository.autoBuyCourse(param, new AutoBuyCallback(this, context, param));
    }

    public void loadPostpone(int id) {
        repository.getYearInfo(id, new PostponeCallback(this));
    }

    public void loadGxZyHours(int year, int trainType) {
        repository.getTrainYearData(year, trainType, new GxZyHourCallback(this));
    }
}
