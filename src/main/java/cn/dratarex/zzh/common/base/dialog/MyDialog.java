/*
 * Concrete BaseDialog that uses the one-argument defaults and my_dialog_layout, and exposes its
 * content and confirm text views to callers.
 */
package cn.dratarex.zzh.common.base.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ischinese.zzh.common.R;

/**
 * 对dialog提供基本方法的实现
 */

public class MyDialog extends BaseDialog {

    private TextView titleView;
    private TextView contentTextView;
    private TextView sureView;

    public MyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_dialog_layout;
    }

    @Override
    public void initViews() {
        // Called from BaseDialog.onCreate, so these views, and the getters below, stay null until
        // the dialog is first created or shown.
        titleView = findViewById(R.id.dialog_title);
        contentTextView = findViewById(R.id.dialog_content);
        sureView = findViewById(R.id.dialog_sure);
    }


    public TextView getSureView() {
        return sureView;
    }

    public TextView getContentView() {
        return contentTextView;
    }

    @Override
    public void onClick(View v) {
    }
}
