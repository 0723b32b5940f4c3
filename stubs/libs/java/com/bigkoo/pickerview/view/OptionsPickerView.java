// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/** Option picker: one column, or two where the second follows the first. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int selected1;

    public OptionsPickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener, boolean outSideCancelable,
             OnOptionsSelectListener listener, String[] labels, int selected1) {
        super(context, decorView, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        this.labels = labels;
        this.selected1 = selected1;
        wheel1 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateSecond(newVal);
            }
        });
    }

    static String text(Object item, String label) {
        String s = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? s : s + label;
    }

    private String[] texts(List<?> items, int column) {
        String[] out = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = text(items.get(i), labels[column]);
        }
        return out;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        setValues(wheel1, texts(this.options1Items, 0), selected1);
        if (options2Items != null && wheel2 == null) {
            wheel2 = addWheel();
        }
        updateSecond(wheel1.getValue());
    }

    private void updateSecond(int index1) {
        if (wheel2 == null || options2Items == null) {
            return;
        }
        List<T> second = index1 < options2Items.size() ? options2Items.get(index1) : new ArrayList<T>();
        setValues(wheel2, texts(second, 1), wheel2.getValue());
    }

    public void setSelectOptions(int option1) {
        selected1 = option1;
        wheel1.setValue(Math.max(wheel1.getMinValue(), Math.min(wheel1.getMaxValue(), option1)));
        updateSecond(wheel1.getValue());
    }

    @Override
    public void returnData() {
        if (listener != null && !options1Items.isEmpty()) {
            int o2 = wheel2 == null ? 0 : wheel2.getValue();
            listener.onOptionsSelect(wheel1.getValue(), o2, 0, clickView);
        }
    }
}
