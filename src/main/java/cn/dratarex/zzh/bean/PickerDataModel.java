package cn.dratarex.zzh.bean;

import c.b.b.a_2;

public class PickerDataModel<T> implements a_2 {

    private String showName;

    private T model;

    public PickerDataModel(String showName, T model) {
        this.showName = showName;
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    /**
     * The picker shows showName. model travels alongside and is returned unchanged by getModel.
     */
    @Override
    public String getPickerViewText() {
        return showName;
    }
}
