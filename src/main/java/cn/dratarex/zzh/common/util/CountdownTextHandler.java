/*
 * Handles messages with what 1 from CountdownTextViewTask by drawing CountdownTextView's remaining
 * seconds as text. When timeFormat is set, the text is wrapped in it. Other message codes are
 * ignored.
 */
package cn.dratarex.zzh.common.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CountdownTextHandler extends Handler {
    final CountdownTextView countdownTextView;

    CountdownTextHandler(CountdownTextView countdownTextView) {
        this.countdownTextView = countdownTextView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Zero or fewer seconds shows 00:00:00, and with a timeFormat such as "Left %s" it
            // shows "Left 00:00:00".
            if (countdownTextView.seconds <= 0) {
                countdownTextView.setText(countdownTextView.timeFormat == null ? "00:00:00"
                        : String.format(countdownTextView.timeFormat, "00:00:00"));
            } else {
                // Each tick logs the raw count, the formatted time and the final text at error
                // level under the view's tag.
                Log.e(countdownTextView.tag, "mSeconds=" + countdownTextView.seconds
                        + "#what_count_down_tick:" + countdownTextView.formatTime(countdownTextView.seconds)
                        + "#" + (countdownTextView.timeFormat == null
                        ? countdownTextView.formatTime(countdownTextView.seconds)
                        : String.format(countdownTextView.timeFormat,
                        countdownTextView.formatTime(countdownTextView.seconds))));

                // timeFormat is a String.format pattern that gets one argument, the string from
                // formatTime.
                countdownTextView.setText(countdownTextView.timeFormat == null
                        ? countdownTextView.formatTime(countdownTextView.seconds)
                        : String.format(countdownTextView.timeFormat,
                        countdownTextView.formatTime(countdownTextView.seconds)));
            }
        }
    }
}
