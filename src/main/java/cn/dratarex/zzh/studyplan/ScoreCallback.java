/*
 * Passes the plan's overall score to PlanMoreCommentActivity.showOverallScore; a failed request
 * leaves the rating as it was.
 */
package cn.dratarex.zzh.studyplan;

import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.course.data.RxHelper;

class ScoreCallback implements RxHelper.ResultCallback<CourseStartLevel> {
    final PlanMoreCommentActivity activity;

    ScoreCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CourseStartLevel result) {
        activity.showOverallScore(result.getData().getOverallScore());
    }

    @Override
    public void onError(String tip, int code) {
    }
}
