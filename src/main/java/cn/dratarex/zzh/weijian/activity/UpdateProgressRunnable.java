package cn.dratarex.zzh.weijian.activity;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.NumberFormatter;

class UpdateProgressRunnable implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    UpdateProgressRunnable(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //根据课程时长判断是否可以测试
        if (activity.learnedMinutes < activity.planData.getData().getMyclass().getExaminationTime()) {
            // Rounds up and caps at 99, so 100% needs learnedMinutes to reach the exam time. For
            // example, 30 of 200 gives 15, and 199 of 200 gives 100, which is capped to 99. An
            // exam time of 0 goes to the else branch, so there is no division.
            activity.studyProgressText.setText("学习进度：" + NumberFormatter.trimTrailingZerosDouble((Math.ceil(activity.learnedMinutes * 100.0 /
                activity.planData.getData().getMyclass().getExaminationTime()) > 99 ? 99 :
                Math.ceil(activity.learnedMinutes * 100.0 /
                    activity.planData.getData().getMyclass().getExaminationTime()))) + "%");
        } else {
            activity.studyProgressText.setText("学习进度：100%");
            activity.binding.tvCourseExam.setEnabled(true);
            activity.binding.tvCourseExam.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
            activity.binding.tvCourseExam.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
        }
        // Only a result of 0 enables commenting; otherwise the button is left as it is.
        if (activity.planData.getData().getIscomment().getResult() == 0) {
            activity.binding.tvCourseEvaluation.setText("可评价");
            activity.binding.tvCourseEvaluation.setTextColor(activity.getResources().getColor(R.color.white));
            activity.binding.tvCourseEvaluation.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            activity.binding.tvCourseEvaluation.setEnabled(true);
        }
    }
}
