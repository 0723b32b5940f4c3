package cn.dratarex.zzh.examination.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.ExamDownModel;
import cn.dratarex.zzh.common.model.ExamModel;

/**
 * Callbacks that ExaminationPresenter uses to deliver exam results. showToast is inherited from
 * BaseView.
 */
public interface ExamView extends BaseView {
    void getExamList(ExamModel examModel);

    void joinexam();

    void download(ExamDownModel examDownModel);

    void cancle();

    void joinagain();
}
