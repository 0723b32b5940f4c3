package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;

/**
 * Tells the user that signing up for a free live course succeeded.
 */
public class FreeLiveBuyDialog extends BaseDialog {

    public FreeLiveBuyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_live_buy_simple;
    }

    @Override
    public void initViews() {
        LinearLayout root = (LinearLayout) contentView;
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dp2px(20);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text("报名成功", 17, "#333333"));
        root.addView(text("您已成功报名该直播课，请按时进入直播间学习", 14, "#666666"));
        TextView button = text("确定", 16, "#FF4936");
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
        view.setPadding(0, DensityUtil.dp2px(10), 0, 0);
        return view;
    }

    @Override
    public void onClick(View v) {
        closeDialog();
    }
}
