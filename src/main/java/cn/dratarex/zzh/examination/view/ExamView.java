package cn.dratarex.zzh.examination.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.ExamDownModel;
import cn.dratarex.zzh.common.model.ExamModel;

/**
 * Callbacks that ExaminationPresenter uses to deliver exam results. showToast is inherited from
 * BaseMvpView.
 */
public interface ExamView extends BaseMvpView {
    void getExamList(ExamModel examModel);

    void joinexam();

    void download(ExamDownModel examDownModel);

    void cancle();

    void joinagain();
}
