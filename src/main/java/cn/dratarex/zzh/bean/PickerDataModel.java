/*
 * Pairs a display label with an arbitrary model object for a pickerview picker: getPickerViewText
 * supplies the label that is shown, and getModel returns the object behind it.
 */
package cn.dratarex.zzh.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PickerDataModel<T> implements IPickerViewData {

    private String showName;

    private T model;

    public PickerDataModel(String showName, T model) {
        this.showName = showName;
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    @Override
    public String getPickerViewText() {
        return showName;
    }
}
