/*
 * Reads whether the current user has already rated the course or may rate it, and sets the
 * add-comment button to match. Only a response with errcode 200 is acted on, and errors are
 * ignored.
 */
package cn.dratarex.zzh.live.fragment;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class CommentStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveCommentFragment fragment;

    CommentStatusCallback(LiveCommentFragment liveCommentFragment) {
        fragment = liveCommentFragment;
    }

    @Override
    public void onResult(BaseBeanModel baseBean) {
        if (baseBean.getMessage().getErrcode() == 200) {
            // Gson returns JSON numbers in an untyped map as Double, hence the casts;
            // whetherCanComment is unboxed directly, so it must be present, while isAlreadyComment
            // stays boxed and is null-checked.
            double whetherCanComment = (double) ((LinkedTreeMap) baseBean.getData()).get("whetherCanComment");
            Double isAlreadyComment = (Double) ((LinkedTreeMap) baseBean.getData()).get("isAlreadyComment");
            // An existing rating takes precedence over permission: the button gets the rated label
            // and background, but its enabled state is left as it was.
            if (isAlreadyComment != null && isAlreadyComment.intValue() == 1) {//已评价
                fragment.binding.tvAddComment.setText("已评价");
                fragment.binding.tvAddComment.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
            } else if (whetherCanComment == 1) {//未评课，显示添加评论按钮
                fragment.binding.tvAddComment.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
                fragment.binding.tvAddComment.setEnabled(true);
            }
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
    }

}
