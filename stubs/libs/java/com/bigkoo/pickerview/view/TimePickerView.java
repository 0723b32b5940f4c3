// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Date / time picker: a wheel for each of year, month, day, hour, minute, second that is on. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar value;

    public TimePickerView(Context context, ViewGroup decorView, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, Calendar date) {
        super(context, decorView, 0, null, true);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (start != null && initial.before(start)) initial = (Calendar) start.clone();
        if (end != null && initial.after(end)) initial = (Calendar) end.clone();
        value = initial;
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < 6; i++) {
            if (type == null || (i < type.length && type[i])) {
                NumberPicker wheel = addWheel();
                wheel.setFormatter(new LabelFormatter(labels[i]));
                final int field = i;
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        set(field, newVal);
                        refresh();
                    }
                });
                wheels[i] = wheel;
            }
        }
        refresh();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private void set(int i, int shown) {
        if (i == 1) {
            value.set(Calendar.DAY_OF_MONTH, 1);
            value.set(Calendar.MONTH, shown - 1);
        } else if (i == 0) {
            int day = value.get(Calendar.DAY_OF_MONTH);
            value.set(Calendar.DAY_OF_MONTH, 1);
            value.set(Calendar.YEAR, shown);
            value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            value.set(FIELDS[i], shown);
        }
        if (start != null && value.before(start)) value.setTimeInMillis(start.getTimeInMillis());
        if (end != null && value.after(end)) value.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        int[][] ranges = {
                {start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, value.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            int shown = i == 1 ? value.get(Calendar.MONTH) + 1 : value.get(FIELDS[i]);
            wheels[i].setValue(shown);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(value.getTime(), clickView);
        }
    }

    private static final class LabelFormatter implements NumberPicker.Formatter {
        private final String label;

        LabelFormatter(String label) {
            this.label = label;
        }

        @Override
        public String format(int value) {
            return (value < 10 ? "0" + value : String.valueOf(value)) + label;
        }
    }
}
