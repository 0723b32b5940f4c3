package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Work units matching a search.
 */
public class UnitModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String full_name;

        public int getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }
    }
}
