/*
 * Handles the server reply to a feedback submission made from MyFeedBackActivity, always hiding
 * the loading indicator first. On errcode 200 it shows a thank-you dialog whose confirm action
 * posts AD_VIDEO_FEEDBACK_SUCCESS when the activity's returnNum is -1 and then finishes the
 * activity. Other codes, and onError, only show a toast, so the activity stays open. For feedback
 * types 0 and 2 the reply's data may carry an image and a description; when an image is present,
 * the richer FeedBackSuccessDialog is used and labelled with the type name. The activity's
 * feedBackType and returnNum must already be set when the reply arrives.
 */
package cn.dratarex.zzh.feedback;

import android.text.TextUtils;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.FeedBackSuccessDialog;
import cn.dratarex.zzh.dialog.SimpleNoCancleDialog;
import cn.dratarex.zzh.event.CommentEvent;

import com.google.gson.internal.LinkedTreeMap;

import org.greenrobot.eventbus.EventBus;

class FeedBackResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final MyFeedBackActivity activity;

    FeedBackResultCallback(MyFeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        activity.dismissLoading();
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (activity.feedBackType == 0 || activity.feedBackType == 2) {
                // Starts as "", so a reply with no map or no "img" key falls through to the plain
                // dialog below.
                String img = "";
                String describes;
                try {
                    // Untyped data arrives as a Gson LinkedTreeMap. If a cast fails, img keeps
                    // whatever it already had and describes becomes "".
                    final LinkedTreeMap linkedTreeMap = (LinkedTreeMap) baseBeanModel.getData();
                    img = (String) linkedTreeMap.get("img");
                    describes = (String) linkedTreeMap.get("describes");
                } catch (Exception e) {
                    describes = "";
                }
                // TextUtils.isEmpty is true for both null and "", so a missing "img" value takes
                // this plain-dialog path and returns early.
                if (TextUtils.isEmpty(img)) {
                    SimpleNoCancleDialog simpleNoCancleDialog = new SimpleNoCancleDialog(activity.activity, "您的建议对我们非常重要，\n感谢您的反馈", "提示", () -> {
                        if (activity.returnNum == -1) {
                            EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                        }
                        activity.finish();
                    });
                    simpleNoCancleDialog.showSafely();
                    return;
                }
                FeedBackSuccessDialog feedBackSuccessDialog = new FeedBackSuccessDialog(activity.activity, () -> {
                    if (activity.returnNum == -1) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                    }
                    activity.finish();
                });
                feedBackSuccessDialog.showSafely();
                // The image, description and type label are filled in only after the dialog has
                // been asked to show.
                feedBackSuccessDialog.setImage(img);
                feedBackSuccessDialog.setDescribes(describes);
                // Only types 0 and 2 reach this point, so exactly one of the two labels is
                // applied.
                if (activity.feedBackType == 0) {
                    feedBackSuccessDialog.setTypeName(activity.getString(R.string.feed_back_course));
                    return;
                }
                if (activity.feedBackType == 2) {
                    feedBackSuccessDialog.setTypeName(activity.getString(R.string.feed_back_app_bug));
                }
            } else {
                // Feedback types other than 0 and 2 never read the reply's data and always get the
                // plain dialog.
                SimpleNoCancleDialog simpleNoCancleDialog = new SimpleNoCancleDialog(activity.activity, "您的建议对我们非常重要，\n感谢您的反馈", "提示", () -> {
                    if (activity.returnNum == -1) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS));
                    }
                    activity.finish();
                });
                simpleNoCancleDialog.showSafely();
            }
        } else {
            // A non-200 reply shows the server's errinfo, and the screen stays open so the user
            // can resubmit.
            activity.showToast(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int code) {
        activity.dismissLoading();
        activity.showToast(message);
    }
}
