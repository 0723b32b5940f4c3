/*
 * Dialog callback for an exam with unanswered questions: it opens the fixed result screen,
 * ExamResultActivityNull, through the base activity's launchActivity helper.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.view.View;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

class ToExamResultListener implements OnViewClickListener {

    final ExamActivity examActivity;

    ToExamResultListener(ExamActivity examActivity) {
        this.examActivity = examActivity;
    }

    @Override
    public void onClick(View view) {
        examActivity.launchActivity(ExamResultActivityNull.class);
    }
}
