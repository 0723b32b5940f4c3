/*
 * Dialog callback for a fully answered exam: it opens CrossExamActivity with the "examName" extra
 * that screen reads for its title.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.os.Bundle;
import android.view.View;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

class ToCrossExamListener implements OnViewClickListener {

    final ExamActivity examActivity;

    ToCrossExamListener(ExamActivity examActivity) {
        this.examActivity = examActivity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("examName", "啥玩意");
        examActivity.startActivityWithBundle(CrossExamActivity.class, bundle);
    }
}
