/*
 * Holds a unit id with its area, city and province ids plus a whole flag, each read and written
 * through plain accessors.
 */
package cn.dratarex.zzh.bean;

public class CheckInfoBean {

    private int unit;
    private int unitArea;
    private int unitCity;
    private int unitProvince;
    /**
     * The accessors isIsWhole and setIsWhole both give the bean property name isWhole, matching
     * the field, so property-based and field-based mapping agree.
     */
    private boolean isWhole;

    public int getUnit() {
        return unit;
    }

    public int getUnitArea() {
        return unitArea;
    }

    public int getUnitCity() {
        return unitCity;
    }

    public int getUnitProvince() {
        return unitProvince;
    }

    public boolean isIsWhole() {
        return isWhole;
    }

    public void setIsWhole(boolean isWhole) {
        this.isWhole = isWhole;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitArea(int unitArea) {
        this.unitArea = unitArea;
    }

    public void setUnitCity(int unitCity) {
        this.unitCity = unitCity;
    }

    public void setUnitProvince(int unitProvince) {
        this.unitProvince = unitProvince;
    }
}
