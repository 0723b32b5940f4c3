package cn.dratarex.zzh.certificate.bean;

import c.b.b.a_2;

/**
 * One year entry of the certificate-year picker; the picker shows the year text.
 */
public class YearBean implements a_2 {
    private final String year;

    public YearBean(String year) {
        this.year = year;
    }

    @Override
    public String getPickerViewText() {
        return year;
    }
}
