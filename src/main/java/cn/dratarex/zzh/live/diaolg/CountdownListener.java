/*
 * Drives the get-code button through a countdown started by SendCodeCallback. Each tick shows the
 * remaining seconds, greys the button and disables it; the finish restores the idle text, colours
 * and enabled state.
 */
package cn.dratarex.zzh.live.diaolg;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.CountDownHelper;

class CountdownListener implements CountDownHelper.CountDownListener {
    final SendCodeCallback sender;

    CountdownListener(SendCodeCallback sender) {
        this.sender = sender;
    }

    @Override // cn.dratarex.zzh.common.util.CountDownHelper.CountDownListener
    public void onTick2(int second) {
        this.sender.view.setText("重新获取(" + second + ")");
        this.sender.view.setBackground(ContextCompat.getDrawable(this.sender.dialog.activity, R.drawable.bg_gray_gradient_4dp));
        this.sender.view.setTextColor(ContextCompat.getColor(this.sender.dialog.activity, R.color.white));
        // The button stays disabled during the countdown, so another code cannot be requested
        // until onFinish runs.
        this.sender.view.setEnabled(false);
    }

    @Override // cn.dratarex.zzh.common.util.CountDownHelper.CountDownListener
    public void onFinish() {
        this.sender.view.setEnabled(true);
        this.sender.view.setText("获取验证码");
        this.sender.view.setTextColor(ContextCompat.getColor(this.sender.dialog.activity, R.color.color_FF4936));
        this.sender.view.setBackground(ContextCompat.getDrawable(this.sender.dialog.activity, R.drawable.bg_ff4936_hollow_4dp));
    }
}
