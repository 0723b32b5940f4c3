/*
 * Shows a course's overall score from the rating response in two places: as the star value on the
 * rating bar and as a text label. Errors leave both views unchanged.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.course.data.RxHelper;

class CourseStarLevelCallback implements RxHelper.ResultCallback<CourseStartLevel> {
    final LiveCommentFragment fragment;

    CourseStarLevelCallback(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onResult(CourseStartLevel courseStartLevel) {
        // The score is cast to float for the rating bar, while the label prints the value exactly
        // as returned.
        fragment.binding.ratingBar.setStarRating((float) courseStartLevel.getData().getOverallScore());
        fragment.binding.tvOverallScore.setText("综合评分：" + courseStartLevel.getData().getOverallScore());
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
    }
}
