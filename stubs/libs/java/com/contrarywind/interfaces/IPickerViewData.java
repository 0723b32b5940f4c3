// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package com.contrarywind.interfaces;

/** An item that gives its own text for the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
