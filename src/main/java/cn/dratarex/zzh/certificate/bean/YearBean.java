package cn.dratarex.zzh.certificate.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One year entry of the certificate-year picker; the picker shows the year text.
 */
public class YearBean implements IPickerViewData {
    private final String year;

    public YearBean(String year) {
        this.year = year;
    }

    @Override
    public String getPickerViewText() {
        return year;
    }
}
