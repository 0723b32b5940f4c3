// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.f.h;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Builds an option picker (OptionsPickerBuilder). */
public class a_2 {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private String[] labels = {null, null, null};
    private int option1;
    private boolean outSideCancelable = true;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 9;
    private ViewGroup decorView;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setLayoutRes: the bar layout, wired by customListener */
    public a_2 a(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** setLabels: appended to each item of a column */
    public a_2 a(String label1, String label2, String label3) {
        labels = new String[]{label1, label2, label3};
        return this;
    }

    /** setSelectOptions */
    public a_2 b(int option1) {
        this.option1 = option1;
        return this;
    }

    /** setOutSideCancelable */
    public a_2 a(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** setLineSpacingMultiplier (kept) */
    public a_2 a(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** setItemVisibleCount (kept) */
    public a_2 a(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    /** setDecorView: where the picker is shown */
    public a_2 a(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** build */
    @SuppressWarnings("rawtypes")
    public h a() {
        return new h(context, decorView, layoutRes, customListener, outSideCancelable, listener, labels, option1);
    }
}
