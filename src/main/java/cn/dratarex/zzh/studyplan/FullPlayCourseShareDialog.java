package cn.dratarex.zzh.studyplan;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.StringCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogShowRightShareBinding;
import cn.dratarex.zzh.listener.ShareOnClickListener;

/**
 * 全屏播放时从右侧弹出的分享面板：微信好友 WX、朋友圈 WF、QQ、微博 WB，关闭时回报 CANCEL。
 */
public class FullPlayCourseShareDialog extends BaseDialog {
    private final StringCallback listener;
    private DialogShowRightShareBinding binding;

    public FullPlayCourseShareDialog(@NonNull Activity activity, StringCallback listener) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END, 0, -1);
        this.listener = listener;
    }

    public FullPlayCourseShareDialog(@NonNull Activity activity, ShareOnClickListener listener) {
        this(activity, (StringCallback) listener::onClick);
    }

    public void showDialog() {
        showSafely();
    }

    @Override
    public void applyWindowParams() {
        super.applyWindowParams();
        // 面板只占屏幕右侧
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = (int) (activity.getResources().getDisplayMetrics().density * 240);
        window.setAttributes(attrs);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            closeDialog();
            listener.onResult("CANCEL");
        } else if (id == R.id.iv_share_wx) {
            listener.onResult("WX");
        } else if (id == R.id.iv_share_wf) {
            listener.onResult("WF");
        } else if (id == R.id.iv_share_qq) {
            listener.onResult("QQ");
        } else if (id == R.id.iv_share_wb) {
            listener.onResult("WB");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_right_share;
    }
}
