package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Region tree (provinces, cities, areas) used by the plan course filters.
 */
public class TitleModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private List<DataBean> city;
        private List<DataBean> area;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getCity() {
            return city;
        }

        public List<DataBean> getArea() {
            return area;
        }
    }
}
