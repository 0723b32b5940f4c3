package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

/**
 * Thank-you dialog after a feedback was sent: the feedback type, a picture and a description the
 * server returned. Its button reports onDone and closes it.
 */
public class FeedBackSuccessDialog extends BaseDialog {
    private final SimpleCallback listener;
    private TextView typeText;
    private ImageView imageView;
    private TextView describeText;

    public FeedBackSuccessDialog(@NonNull Activity activity, SimpleCallback listener) {
        super(activity);
        this.listener = listener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback_success;
    }

    @Override
    public void initViews() {
        LinearLayout root = (LinearLayout) contentView;
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dp2px(20);
        root.setPadding(pad, pad, pad, pad);
        TextView title = text("感谢您的反馈", 17, "#333333");
        root.addView(title);
        typeText = text("", 14, "#666666");
        root.addView(typeText);
        imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = DensityUtil.dp2px(12);
        root.addView(imageView, imageParams);
        describeText = text("", 14, "#666666");
        root.addView(describeText);
        TextView button = text("我知道了", 16, "#FF4936");
        button.setId(R.id.dialog_sure);
        button.setOnClickListener(this::onClick);
        root.addView(button);
    }

    private TextView text(String value, int sp, String color) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor(color));
        view.setPadding(0, DensityUtil.dp2px(8), 0, 0);
        return view;
    }

    public void setTypeName(String typeName) {
        typeText.setText(typeName);
    }

    public void setImage(String url) {
        ImageLoader.load(activity, imageView, url);
    }

    public void setDescribes(String describes) {
        describeText.setText(describes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure) {
            if (listener != null) {
                listener.onDone();
            }
            closeDialog();
        }
    }
}
