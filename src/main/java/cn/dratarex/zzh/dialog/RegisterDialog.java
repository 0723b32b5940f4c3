/*
 * Centered message dialog with a title, content text, a leave button and a next button. Callers
 * fill in the texts through the setters and attach their own click handling to the buttons
 * returned by the getters. Only the close icon is wired here: it reports to the optional
 * CloseListener and then cancels. The setters and hide methods use views found in initViews, so
 * they work only after that has run.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;

import com.ruffian.library.widget.RTextView;

public class RegisterDialog extends BaseDialog {

    private ImageView closeIcon;
    private TextView contentText;
    private RTextView leaveButton;
    private TextView nextButton;
    private RegisterDialog.CloseListener closeListener;
    private TextView titleView;
    private View spacerView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_register;
    }

    public RegisterDialog(@NonNull Activity context, int gravity) {
        // The caller's gravity goes in as BaseDialog's last argument; the other arguments are
        // fixed.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, gravity);
    }

    /**
     * Left empty, because clicks are handled by the close lambda and by whoever takes the buttons
     * from the getters.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 设置弹框主体内容
     */
    public void setContent(String message) {
        contentText.setText(message);
    }

    /**
     * 设置离开按钮的文案
     */
    public void setLeaveText(String nameStr) {
        leaveButton.setText(nameStr);
    }

    @Override
    public void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        contentText = findViewById(R.id.tv_content);
        leaveButton = findViewById(R.id.leave_tv);
        nextButton = findViewById(R.id.tv_go_next);
        titleView = findViewById(R.id.titleview);
        spacerView = findViewById(R.id.view_weight);
        // The listener is optional, and cancel runs whether or not one is set.
        closeIcon.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }

            cancel();
        });
    }

    /**
     * 功能描述：隐藏关闭按钮
     **/
    public void hideCloseIcon() {
        closeIcon.setVisibility(View.GONE);


    }

    public RTextView getLeaveButton() {
        return leaveButton;
    }

    public TextView getNextButton() {
        return nextButton;
    }

    /**
     * 功能描述：隐藏离开按钮
     **/
    public void hideLeaveButton() {

        // The spacer is hidden together with the leave button.
        leaveButton.setVisibility(View.GONE);
        spacerView.setVisibility(View.GONE);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setNextText(String nextStr) {
        nextButton.setText(nextStr);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Lets the caller react to the close icon before the dialog cancels.
     */
    public interface CloseListener {
        //关闭
        void onClose();
    }

}
