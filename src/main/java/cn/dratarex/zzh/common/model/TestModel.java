package cn.dratarex.zzh.common.model;

/**
 * One practice test of the test list.
 */
public class TestModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
