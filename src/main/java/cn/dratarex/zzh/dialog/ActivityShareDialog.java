package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Bottom sheet sharing an activity page link to WeChat, Moments, QQ or Weibo, or saving the page
 * as a picture (the save action is the caller's).
 */
public class ActivityShareDialog extends BaseDialog {
    private final String shareUrl;
    private final SimpleCallback saveImageListener;

    public ActivityShareDialog(@NonNull Activity activity, String shareUrl, SimpleCallback saveImageListener) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, -1);
        this.shareUrl = shareUrl;
        this.saveImageListener = saveImageListener;
    }

    public void display() {
        showSafely();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_activity_share;
    }

    @Override
    public void initViews() {
        LinearLayout root = (LinearLayout) contentView;
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(item("微信好友", v -> share(Wechat.NAME, true)), weight());
        row.addView(item("朋友圈", v -> share(WechatMoments.NAME, true)), weight());
        row.addView(item("QQ", v -> share(QQ.NAME, false)), weight());
        row.addView(item("微博", v -> share(SinaWeibo.NAME, false)), weight());
        row.addView(item("保存图片", v -> {
            dismiss();
            if (saveImageListener != null) {
                saveImageListener.onDone();
            }
        }), weight());
        root.addView(row);
        root.addView(item("取消", v -> dismiss()));
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private TextView item(String label, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#333333"));
        int pad = DensityUtil.dp2px(16);
        view.setPadding(0, pad, 0, pad);
        view.setOnClickListener(listener);
        return view;
    }

    private void share(String platformName, boolean logResult) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(String.valueOf(activity.getTitle()));
        params.setTitleUrl(shareUrl);
        params.setText(shareUrl);
        params.setUrl(shareUrl);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(logResult ? new ShareLogListener(this) : new ShareToastListener(this));
        platform.share(params);
        dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
