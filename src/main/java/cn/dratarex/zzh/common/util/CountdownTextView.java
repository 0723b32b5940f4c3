package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.Timer;

/**
 * Text that counts down whole seconds and shows them as HH:mm:ss inside a format.
 */
public class CountdownTextView extends AppCompatTextView {
    String tag = "CountdownTextView";
    int seconds;
    String timeFormat;
    Handler handler;
    private Timer timer;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param format  text with one %s for the time, or null for the time alone
     * @param seconds seconds to count down from
     */
    public void init(String format, long seconds) {
        this.timeFormat = format;
        this.seconds = (int) seconds;
        this.handler = new CountdownTextHandler(this);
    }

    /**
     * Starts ticking after the given delay in milliseconds.
     */
    public void start(long delay) {
        stop();
        if (handler == null) {
            handler = new CountdownTextHandler(this);
        }
        timer = new Timer();
        timer.schedule(new CountdownTextViewTask(this), delay, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    String formatTime(int totalSeconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
