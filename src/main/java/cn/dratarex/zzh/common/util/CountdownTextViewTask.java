/*
 * A timer task that lowers CountdownTextView's seconds by one on each run while they are positive,
 * then asks the handler, if there is one, to redraw with message 1. The step from 1 to 0 triggers
 * the final 00:00:00 draw; after that, runs do nothing. seconds is changed on the timer thread and
 * read on the handler's thread.
 */
package cn.dratarex.zzh.common.util;

import java.util.TimerTask;

class CountdownTextViewTask extends TimerTask {
    final CountdownTextView countdownTextView;

    CountdownTextViewTask(CountdownTextView countdownTextView) {
        this.countdownTextView = countdownTextView;
    }

    @Override
    public void run() {
        if (countdownTextView.seconds > 0) {
            countdownTextView.seconds--;
            if (countdownTextView.handler != null) {
                countdownTextView.handler.sendEmptyMessage(1);
            }
        }
    }
}
