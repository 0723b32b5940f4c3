/*
 * Bottom sheet for choosing a sign-in route. Each option tap reports its index and leaves the
 * dialog open; only the cancel button closes it.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.IndexCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogLoginWayBinding;

/**
 * Bottom sheet offering face login, password login or an account switch. The choice is reported to
 * listener as an index.
 */
public class LoginWayDialog extends BaseDialog {

    /**
     * The index fields are public and not final and are read at click time, so a listener must
     * compare against these same fields.
     */
    public static int FACE_LOGIN = 1;

    public static int PASSWORD_LOGIN = 0;

    public static int CHANGE_ACCOUNT = 2;

    private IndexCallback listener;

    private DialogLoginWayBinding binding;

    public LoginWayDialog(@NonNull Activity context, IndexCallback listener) {
        super(context, -2, Gravity.BOTTOM, 0, -1);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
    }

    /**
     * Both hide methods use binding, which initViews sets; calling either one before that throws
     * NullPointerException.
     */
    public void hideFirstOptions() {
        binding.titleText.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    public void hideSecondOptions() {
        binding.confirmButton.setVisibility(View.GONE);
        binding.lineView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Picking an option does not close the dialog; any closing after a choice is up to
            // listener.
            case R.id.face_login:
                // With a null listener, the three option buttons do nothing at all.
                if (listener != null) {
                    listener.onIndex(FACE_LOGIN);
                }
                break;
            case R.id.password_login:
                if (listener != null) {
                    listener.onIndex(PASSWORD_LOGIN);
                }
                break;
            case R.id.change_account:
                if (listener != null) {
                    listener.onIndex(CHANGE_ACCOUNT);
                }
                break;
            case R.id.cancel:
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_way;
    }
}
