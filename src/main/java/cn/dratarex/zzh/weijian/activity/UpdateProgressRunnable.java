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
        if (activity.studyTime < activity.courseDetail.getData().getMyclass().getExaminationTime()) {
            // Rounds up and caps at 99, so 100% needs studyTime to reach the exam time. For
            // example, 30 of 200 gives 15, and 199 of 200 gives 100, which is capped to 99. An
            // exam time of 0 goes to the else branch, so there is no division.
            activity.progressText.setText("学习进度：" + NumberFormatter.trimTrailingZerosDouble((Math.ceil(activity.studyTime * 100.0 /
                activity.courseDetail.getData().getMyclass().getExaminationTime()) > 99 ? 99 :
                Math.ceil(activity.studyTime * 100.0 /
                    activity.courseDetail.getData().getMyclass().getExaminationTime()))) + "%");
        } else {
            activity.progressText.setText("学习进度：100%");
            activity.binding.studyButton.setEnabled(true);
            activity.binding.studyButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
            activity.binding.studyButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
        }
        // Only a result of 0 enables commenting; otherwise the button is left as it is.
        if (activity.courseDetail.getData().getIscomment().getResult() == 0) {
            activity.binding.commentButton.setText("可评价");
            activity.binding.commentButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.binding.commentButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            activity.binding.commentButton.setEnabled(true);
        }
    }
}
