/*
 * Shows a promotional image and, when it is tapped, opens a screen picked by popModel's type code,
 * then closes. Types 1 to 3 parse redirect as an integer id, type 4 treats it as a web or PDF
 * address, type 5 opens feedback, and type 6 uses activityId instead. The close icon only
 * dismisses the dialog.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.activity.CourseBuyActivity;
import cn.dratarex.zzh.activity.VideoH5Activity;
import cn.dratarex.zzh.bean.HomePopModel;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.DialogHomePopBinding;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;

public class HomePopDialog extends BaseDialog {

    /**
     * Keeps the constructor's Activity; every screen launched from onClick starts from it.
     */
    private Activity activity2;

    private HomePopModel popModel;

    private DialogHomePopBinding binding;

    public HomePopDialog(@NonNull Activity context, HomePopModel popModel) {
        super(context);
        this.activity2 = context;
        this.popModel = popModel;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // The image from popModel's url is loaded into the closeIcon view as soon as the views are
        // bound.
        ImageLoader.loadImage(activity2, binding.closeIcon, popModel.getUrl());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pop_image:

                // Types 1, 2 and 3 pass redirect to Integer.valueOf, which throws
                // NumberFormatException for a non-numeric value. A type outside 1 to 6 opens
                // nothing but still closes.
                if (popModel.getType() == 1) {
                    TeacherDetailActivity.start(activity2, Integer.valueOf(popModel.getRedirect()), "示例平台");
                } else if (popModel.getType() == 2) {
                    GoodCourseDetailsActivity.start(activity2, Integer.valueOf(popModel.getRedirect()));
                } else if (popModel.getType() == 3) {
                    LiveDetailsActivity.start(activity2, Integer.valueOf(popModel.getRedirect()));
                } else if (popModel.getType() == 4) {
                    // 跳转H5
                    if (EmptyViewUtil.isNotEmpty(popModel.getRedirect())) {
                        // Either check is enough to accept the address. One ending in .pdf or .PDF
                        // goes to the system viewer through ACTION_VIEW; any other opens in
                        // VideoH5Activity.
                        if (Patterns.WEB_URL.matcher(popModel.getRedirect()).matches() || URLUtil.isValidUrl(popModel.getRedirect())) {
                            if (popModel.getRedirect().endsWith(".pdf") || popModel.getRedirect().endsWith(".PDF")) {
                                Uri uri = Uri.parse(popModel.getRedirect());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // The intent is started from the application object rather than an
                                // Activity, and Android needs FLAG_ACTIVITY_NEW_TASK for that.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ZJApp.appInstance.startActivity(intent);
                            } else {
                                VideoH5Activity.start(activity2, popModel.getRedirect());
                            }
                        } else {
                            // An address that fails both checks only shows a toast, and an empty
                            // redirect does nothing. Both cases still reach closeDialog below.
                            ToastUtil.postTextToast("地址格式不准确");
                        }
                    }
                } else if (popModel.getType() == 5) {
                    // 意见反馈
                    MyFeedBackActivity.start(activity2, 0, FeedType.JPK, 0);
                } else if (popModel.getType() == 6) {
                    CourseBuyActivity.start(activity2, popModel.getActivityId());
                }
                // Runs after every type branch, including unknown types, so tapping the image
                // always dismisses the dialog.
                closeDialog();
                break;
            case R.id.iv_close_pop:
                // 关闭弹框
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_pop;
    }
}
