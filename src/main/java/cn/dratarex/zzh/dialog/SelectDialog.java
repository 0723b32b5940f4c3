/*
 * Dialog with two titled input fields and a reset button that clears both fields. The titles and
 * the search view are only looked up in initViews. The protected no-argument constructor passes
 * null to BaseDialog, so instances come only from subclasses or this package.
 */
package cn.dratarex.zzh.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;

import com.ruffian.library.widget.RTextView;

public class SelectDialog extends BaseDialog {
    private TextView titleTv1, titleTv2;
    private EditText valueEt1, valueEt2;
    private RTextView reset_tv;
    private TextView search_tv;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        titleTv1 = findViewById(R.id.textview1);
        titleTv2 = findViewById(R.id.textview2);
        valueEt1 = findViewById(R.id.edittext1);
        valueEt2 = findViewById(R.id.edittext2);
        reset_tv = findViewById(R.id.rest_tv);
        search_tv = findViewById(R.id.search_tv);
        // Reset sets both fields to empty text and leaves the titles alone.
        reset_tv.setOnClickListener(v -> {
            valueEt1.setText("");
            valueEt2.setText("");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_dialog;
    }

    protected SelectDialog() {
        super(null);
    }
}
