/*
 * Timer task behind DiscountsActivityDialog's auto-close: while the dialog's countdown is above
 * zero it posts the remaining seconds to the UI, otherwise it stops the timer and closes the
 * dialog.
 */
package cn.dratarex.zzh.weijian;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final DiscountsActivityDialog dialog;

    CountdownTask(DiscountsActivityDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public void run() {
        // With countdown at 5 and a 1000 ms period, the ticks show 5 down to 1, and the sixth
        // tick, about five seconds in, closes the dialog.
        if(dialog.countdown > 0) {
            dialog.activity.runOnUiThread(() -> dialog.binding.c.setText("（" + dialog.countdown-- + "s后自动关闭）"));
        } else {
            dialog.stopTimer();
            dialog.closeDialog();
        }

    }
}
