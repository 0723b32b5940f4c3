package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;

/**
 * Hours, minutes and seconds boxes that count down to zero once a second.
 */
public class CountDownView extends LinearLayout {
    TextView hourView;
    TextView minuteView;
    TextView secondView;
    long hours;
    long minutes;
    long seconds;
    Handler countDownHandler = new CountDownViewHandler(this);
    private Timer timer;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = addBox(context);
        addColon(context);
        minuteView = addBox(context);
        addColon(context);
        secondView = addBox(context);
    }

    private TextView addBox(Context context) {
        TextView view = new TextView(context);
        view.setText("00");
        addView(view);
        return view;
    }

    private void addColon(Context context) {
        TextView colon = new TextView(context);
        colon.setText(":");
        addView(colon);
    }

    public void setTime(long hours, long minutes, long seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        hourView.setText(formatNumber(hours));
        minuteView.setText(formatNumber(minutes));
        secondView.setText(formatNumber(seconds));
    }

    public void start() {
        stop();
        timer = new Timer();
        timer.schedule(new CountDownViewTask(this), 1000, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Takes one second off; false once the time is used up.
     */
    boolean tick() {
        if (seconds > 0) {
            seconds--;
            return true;
        }
        if (minutes > 0) {
            minutes--;
            seconds = 59;
            return true;
        }
        if (hours > 0) {
            hours--;
            minutes = 59;
            seconds = 59;
            return true;
        }
        return false;
    }

    String formatNumber(long number) {
        return String.format(Locale.CHINA, "%02d", number);
    }
}
