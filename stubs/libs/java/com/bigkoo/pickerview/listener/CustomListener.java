// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Wires the buttons of a custom picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
