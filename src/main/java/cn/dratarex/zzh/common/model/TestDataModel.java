/*
 * Response model whose data is an ArrayList of TestModel, null until setData runs.
 */
package cn.dratarex.zzh.common.model;

import java.util.ArrayList;

public class TestDataModel extends BaseModel {

    private ArrayList<TestModel> data;

    public ArrayList<TestModel> getData() {
        return data;
    }

    public void setData(ArrayList<TestModel> data) {
        this.data = data;
    }
}
