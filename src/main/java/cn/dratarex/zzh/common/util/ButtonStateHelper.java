package cn.dratarex.zzh.common.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a submit button only while every watched field (and every added value) is filled in.
 */
public class ButtonStateHelper {

    public interface OnStateChangeListener {
        void onStateChanged(boolean enabled);
    }

    private static OnStateChangeListener stateChangeListener;

    public static void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    public static class ButtonStateBinder implements TextWatcher {
        private final TextView button;
        private final List<TextView> views = new ArrayList<>();
        private final List<String> values = new ArrayList<>();
        private OnStateChangeListener listener;

        public ButtonStateBinder(TextView button) {
            this.button = button;
        }

        public void addView(TextView view) {
            views.add(view);
            view.addTextChangedListener(this);
            update();
        }

        public void addValue(String value) {
            values.add(value);
            update();
        }

        public void bind(TextView[] inputs) {
            for (TextView view : inputs) {
                addView(view);
            }
            update();
        }

        private void update() {
            boolean enabled = true;
            for (TextView view : views) {
                if (TextUtils.isEmpty(view.getText())) {
                    enabled = false;
                    break;
                }
            }
            for (String value : values) {
                if (TextUtils.isEmpty(value)) {
                    enabled = false;
                    break;
                }
            }
            if (stateChangeListener != null) {
                listener = stateChangeListener;
                stateChangeListener = null;
            }
            if (listener != null) {
                listener.onStateChanged(enabled);
            } else {
                button.setEnabled(enabled);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            update();
        }
    }
}
