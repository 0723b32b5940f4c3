/*
 * Drives the send-code button held by a BindSendCodeCallback during the countdown that callback
 * starts: each tick shows the count and keeps the button disabled, and the finish restores the
 * label, the hollow background and clickability.
 */
package cn.dratarex.zzh.login.presenter;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.CountDownHelper;

class BindCountdownListener implements CountDownHelper.CountDownListener {

    final BindSendCodeCallback holder;

    BindCountdownListener(BindSendCodeCallback holder) {
        this.holder = holder;
    }


    @Override
    public void onTick2(int time) {
        // The gray background and the disabled state are set again on every tick, so the button
        // stays unusable for the whole countdown.
        holder.codeView.setText("重新发送(" + time + ")");
        holder.codeView.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_gray_gradient_4dp));
        holder.codeView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        holder.codeView.setEnabled(true);
        holder.codeView.setText("发送验证码");
        holder.codeView.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_main_hollow_4dp));
    }
}
