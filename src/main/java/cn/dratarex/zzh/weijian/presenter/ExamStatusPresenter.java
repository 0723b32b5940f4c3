/*
 * Requests class progress for a class type and year through ApiRepository.getClassUpInfo.
 * ExamStatusCallback turns the reply into two counts for the WeijianProgressView.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.weijian.view.WeijianProgressView;

public class ExamStatusPresenter extends BasePresenter<WeijianProgressView> {
    private final ApiRepository dataManager = ApiRepository.getInstance();
    public ExamStatusPresenter(WeijianProgressView view) {
        super(view);
    }

    public void loadExamStatus(int classType, int year) {
        this.dataManager.getClassUpInfo(classType, year, new ExamStatusCallback(this));
    }
}
