/*
 * Holds a name, an integer id and a fractional class-hour amount, all set at once by the
 * constructor and changeable later through plain setters.
 */
package cn.dratarex.zzh.bean;

public class AutoBean extends BaseBeanModel {

    private String name;
    private int id;
    /**
     * Kept as a double so hours such as 1.5 keep their fraction.
     */
    private double classHour;

    public AutoBean(String name, int id, double classHour) {
        this.name = name;
        this.id = id;
        this.classHour = classHour;
    }

    public double getClassHour() {
        return classHour;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
