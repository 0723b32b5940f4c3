/*
 * Renders the resend countdown that SendCodeCallback starts on its codeView: every tick shows the
 * count on a gray, disabled button, and the finish re-enables it with the send-code label and the
 * bg_ff4936_4dp background.
 */
package cn.dratarex.zzh.login.presenter;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.CountDownHelper;

class SendCodeCountdownListener implements CountDownHelper.CountDownListener {

    final SendCodeCallback holder;

    SendCodeCountdownListener(SendCodeCallback holder) {
        this.holder = holder;
    }


    @Override
    public void onTick2(int time) {
        holder.codeView.setText("重新发送(" + time + ")");
        holder.codeView.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_gray_gradient_4dp));
        holder.codeView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        holder.codeView.setEnabled(true);
        holder.codeView.setText("发送验证码");
        holder.codeView.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_ff4936_4dp));
    }
}
