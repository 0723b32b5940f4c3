// Stand-in for Android-PickerView (not served by any registry), written from the app's callers.
package c.b.b;

/** An item that gives its own text for the picker (IPickerViewData). */
public interface a_2 {
    String getPickerViewText();
}
